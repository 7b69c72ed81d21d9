package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Aggregated data for rule preview query results.
 */
public class RulePreviewTotal private constructor(builder: Builder) {
    /**
     * The projected net monthly savings for the management actions applied to resources matching the preview rule.
     */
    public val estimatedMonthlySavings: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings? = builder.estimatedMonthlySavings
    /**
     * The total number of management actions that would have been applied to resources due to matching the rule.
     */
    public val recommendedActionCount: kotlin.Int = requireNotNull(builder.recommendedActionCount) { "A non-null value must be provided for recommendedActionCount" }

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves recommendedActionCount null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RulePreviewTotal = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RulePreviewTotal(")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("recommendedActionCount=$recommendedActionCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = estimatedMonthlySavings?.hashCode() ?: 0
        // The Int adds its own value. For example, null savings with a count of 3 gives 31 * 0 + 3
        // = 3.
        result = 31 * result + recommendedActionCount
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RulePreviewTotal

        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
        if (recommendedActionCount != other.recommendedActionCount) return false

        return true
    }

    /**
     * The copied builder already holds the required count, so copy never fails unless the block
     * sets it back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RulePreviewTotal = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The projected net monthly savings for the management actions applied to resources matching the preview rule.
         */
        public var estimatedMonthlySavings: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings? = null
        /**
         * The total number of management actions that would have been applied to resources due to matching the rule.
         */
        public var recommendedActionCount: kotlin.Int? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: RulePreviewTotal) : this() {
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
            this.recommendedActionCount = x.recommendedActionCount
        }

        @kotlin.PublishedApi
        internal fun build(): RulePreviewTotal = RulePreviewTotal(this)

        // Builds a new EstimatedMonthlySavings from the block and replaces any value already set,
        // without merging fields.
        public fun estimatedMonthlySavings(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings.Builder.() -> kotlin.Unit) {
            this.estimatedMonthlySavings = EstimatedMonthlySavings.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
            // Fills the required count with 0 so that construction passes the requireNotNull
            // check. build() does not call this, so building directly with the count unset throws
            // IllegalArgumentException.
            if (recommendedActionCount == null) { recommendedActionCount = 0 }
        }
    }
}
