/*
 * Carries the optional filters, page size and continuation token for a request that lists
 * recommended actions, with filters of type RecommendedActionFilter. It is built only through the
 * nested Builder: invoke runs a lambda on an empty builder, and copy runs one on a builder
 * preloaded from an existing request. build then passes the builder to the private constructor.
 * equals, hashCode and toString cover all three properties.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the recommended actions that match the filters.
 */
public class ListRecommendedActionsRequest private constructor(builder: Builder) {
    public val filters: List<RecommendedActionFilter>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRecommendedActionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListRecommendedActionsRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRecommendedActionsRequest

        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * To fetch the next page, a caller can copy the previous request and set only nextToken,
     * because filters and maxResults carry over from Builder(this).
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRecommendedActionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<RecommendedActionFilter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListRecommendedActionsRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListRecommendedActionsRequest = ListRecommendedActionsRequest(this)

        // Returns the builder as it is; with every property optional, build has nothing to
        // correct.
        internal fun correctErrors(): Builder = this
    }
}
