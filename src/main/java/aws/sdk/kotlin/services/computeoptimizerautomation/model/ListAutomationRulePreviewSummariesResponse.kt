/*
 * Holds one page of rule preview result summaries and the token for the next page, both optional.
 * It is assembled through its Builder, from the companion invoke or from copy on an existing
 * response. The private constructor reads each builder field once when build runs. Equality,
 * hashing and toString cover both properties, with nextToken first.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of rule preview summaries.
 */
public class ListAutomationRulePreviewSummariesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val previewResultSummaries: List<PreviewResultSummary>? = builder.previewResultSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAutomationRulePreviewSummariesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAutomationRulePreviewSummariesResponse(")
        append("nextToken=$nextToken,")
        append("previewResultSummaries=$previewResultSummaries")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // nextToken is hashed first here. With a token hashing to 2 and a list hashing to 9, the
        // result is 31*2+9 = 71.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (previewResultSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAutomationRulePreviewSummariesResponse

        if (nextToken != other.nextToken) return false
        if (previewResultSummaries != other.previewResultSummaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAutomationRulePreviewSummariesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var previewResultSummaries: List<PreviewResultSummary>? = null

        @PublishedApi
        internal constructor()
        // Used by copy; it assigns both fields from the given response, so the copy block only has
        // to set what changes.
        @PublishedApi
        internal constructor(x: ListAutomationRulePreviewSummariesResponse) : this() {
            this.nextToken = x.nextToken
            this.previewResultSummaries = x.previewResultSummaries
        }

        @PublishedApi
        internal fun build(): ListAutomationRulePreviewSummariesResponse = ListAutomationRulePreviewSummariesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
