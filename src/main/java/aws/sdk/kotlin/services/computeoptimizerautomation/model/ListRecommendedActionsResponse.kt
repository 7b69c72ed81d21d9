/*
 * Holds one page of recommended actions and the token for the next page, both optional. It is
 * built through its Builder, from the companion invoke or from copy on an existing response. The
 * private constructor reads each builder field once during build. Equality, hashing and toString
 * cover both properties, with nextToken first.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of recommended actions.
 */
public class ListRecommendedActionsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val recommendedActions: List<RecommendedAction>? = builder.recommendedActions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRecommendedActionsResponse = Builder().apply(block).build()
    }

    /**
     * The list is printed through its own toString, so each element's text form appears inside the
     * brackets.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListRecommendedActionsResponse(")
        append("nextToken=$nextToken,")
        append("recommendedActions=$recommendedActions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the token's hash, so a response with both properties null hashes to 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (recommendedActions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRecommendedActionsResponse

        if (nextToken != other.nextToken) return false
        if (recommendedActions != other.recommendedActions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRecommendedActionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var recommendedActions: List<RecommendedAction>? = null

        @PublishedApi
        internal constructor()
        // Seeds a builder from an existing response, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: ListRecommendedActionsResponse) : this() {
            this.nextToken = x.nextToken
            this.recommendedActions = x.recommendedActions
        }

        @PublishedApi
        internal fun build(): ListRecommendedActionsResponse = ListRecommendedActionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
