/*
 * Holds one page of automation rule preview results as an immutable value: the results list and a
 * token for the next page. The nested Builder is the only way to create it. The companion invoke
 * applies a block to an empty builder, copy applies one to a builder seeded from an existing
 * instance, and build hands the builder to the private constructor. equals, hashCode and toString
 * each cover both fields.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAutomationRulePreviewResponse private constructor(builder: Builder) {
    /**
     * The token to advance to the next page of rule preview results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The rule preview results.
     */
    public val previewResults: List<PreviewResult>? = builder.previewResults

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse = aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse.Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListAutomationRulePreviewResponse(")
        append("nextToken=$nextToken,")
        append("previewResults=$previewResults")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order: token hash t and results hash r give 31 * t + r, and a
        // null field counts as 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (previewResults?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares both fields with ==, so two nulls
        // count as equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse

        if (nextToken != other.nextToken) return false
        if (previewResults != other.previewResults) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The token to advance to the next page of rule preview results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The rule preview results.
         */
        public var previewResults: List<PreviewResult>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse) : this() {
            this.nextToken = x.nextToken
            this.previewResults = x.previewResults
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse = aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
