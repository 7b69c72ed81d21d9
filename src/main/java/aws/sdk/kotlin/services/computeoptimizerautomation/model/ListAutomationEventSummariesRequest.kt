/*
 * Carries the filters, page size and continuation token for a request that lists automation event
 * summaries, and all three properties are optional. Instances are made only through the nested
 * Builder. The companion invoke starts from an empty builder, and copy starts from one preloaded
 * with an existing instance. In both cases the lambda runs before build hands the builder to the
 * private constructor. equals and hashCode compare all three properties, so two requests with the
 * same filters list, maxResults and nextToken are equal.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the summaries of the automation events that match the filters.
 */
public class ListAutomationEventSummariesRequest private constructor(builder: Builder) {
    public val filters: List<AutomationEventFilter>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAutomationEventSummariesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAutomationEventSummariesRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 before adding the next property's hash, so
        // the order of the three properties affects the result.
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAutomationEventSummariesRequest

        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAutomationEventSummariesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<AutomationEventFilter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAutomationEventSummariesRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAutomationEventSummariesRequest = ListAutomationEventSummariesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
