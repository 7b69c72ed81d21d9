/*
 * Holds a required action count and optional estimated monthly savings as an immutable value
 * created through the nested Builder. The constructor rejects a builder whose count is null with
 * an IllegalArgumentException carrying the given message. correctErrors can be called beforehand
 * to default that count to 0. Equality and hashing cover both properties, and copy rebuilds
 * through a Builder seeded from this instance.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes total information about a recommended action, by specific action type.
 */
class RecommendedActionTotal private constructor(builder: Builder) {
    /**
     * The estimated monthly savings for each recommendation action, by specific action type.
     */
    val estimatedMonthlySavings: EstimatedMonthlySavings? = builder.estimatedMonthlySavings

    /**
     * The count of the recommended action, by specific action type.
     */
    val recommendedActionCount: Int = requireNotNull(builder.recommendedActionCount) { "A non-null value must be provided for recommendedActionCount" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RecommendedActionTotal = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendedActionTotal(")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("recommendedActionCount=$recommendedActionCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = estimatedMonthlySavings?.hashCode() ?: 0
        // Int hashCode is the value itself, so with no savings the hash equals the count: a count
        // of 5 gives 31 * 0 + 5 = 5.
        result = 31 * result + (recommendedActionCount.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedActionTotal) return false

        // Both properties must match; savings are compared with their own equals, and null equals
        // only null.
        return estimatedMonthlySavings == other.estimatedMonthlySavings &&
            recommendedActionCount == other.recommendedActionCount
    }

    /**
     * An existing instance always has a count, so copy fails on it only if the block sets the
     * count back to null.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RecommendedActionTotal = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var estimatedMonthlySavings: EstimatedMonthlySavings? = null
        var recommendedActionCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecommendedActionTotal) : this() {
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
            this.recommendedActionCount = x.recommendedActionCount
        }

        @PublishedApi
        internal fun build(): RecommendedActionTotal = RecommendedActionTotal(this)

        /**
         * The estimated monthly savings for each recommendation action, by specific action type.
         */
        fun estimatedMonthlySavings(block: EstimatedMonthlySavings.Builder.() -> Unit) {
            // Replaces any earlier savings with a value built from the block.
            this.estimatedMonthlySavings = EstimatedMonthlySavings.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Fills only a missing count; an explicit count, including a negative one, is kept as
            // it is.
            if (recommendedActionCount == null) recommendedActionCount = 0
            return this
        }
    }
}
