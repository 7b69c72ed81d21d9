/*
 * Holds one page of recommended action summaries and the token for the next page, both optional.
 * It is assembled through its Builder, from the companion invoke or from copy on an existing
 * response. The private constructor reads each builder field once when build runs. Equality,
 * hashing and toString cover both properties, with nextToken handled first.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of recommended action summaries.
 */
public class ListRecommendedActionSummariesResponse private constructor(builder: Builder) {
    /**
     * Read from the builder at construction, so assigning a new token to that Builder afterwards
     * does not change an instance already built.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val recommendedActionSummaries: List<RecommendedActionSummary>? = builder.recommendedActionSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRecommendedActionSummariesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListRecommendedActionSummariesResponse(")
        append("nextToken=$nextToken,")
        append("recommendedActionSummaries=$recommendedActionSummaries")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (recommendedActionSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another ListRecommendedActionSummariesResponse can
        // be equal, and the list comparison uses the list's own equals.
        if (other == null || this::class != other::class) return false

        other as ListRecommendedActionSummariesResponse

        if (nextToken != other.nextToken) return false
        if (recommendedActionSummaries != other.recommendedActionSummaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRecommendedActionSummariesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var recommendedActionSummaries: List<RecommendedActionSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListRecommendedActionSummariesResponse) : this() {
            this.nextToken = x.nextToken
            this.recommendedActionSummaries = x.recommendedActionSummaries
        }

        @PublishedApi
        internal fun build(): ListRecommendedActionSummariesResponse = ListRecommendedActionSummariesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
