/*
 * Holds an event id plus the page size and token for listing that event's steps. It is an
 * immutable value built through invoke or copy from a Builder whose three fields are read once.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the steps of an automation event.
 */
public class ListAutomationEventStepsRequest private constructor(builder: Builder) {
    /**
     * Nullable like the other fields, and no check here rejects a request built without it.
     */
    public val eventId: kotlin.String? = builder.eventId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAutomationEventStepsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAutomationEventStepsRequest(")
        append("eventId=$eventId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Combines three hashes. For example, eventId null, maxResults 5 and nextToken null give (31 *
     * 0 + 5) * 31 + 0 = 155.
     */
    override fun hashCode(): kotlin.Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields compare in declaration order, and the first mismatch returns false. All three must
     * match, with null equal only to null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAutomationEventStepsRequest

        if (eventId != other.eventId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Lets the next page reuse the event and size: request.copy { nextToken = token } changes only
     * the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAutomationEventStepsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAutomationEventStepsRequest) : this() {
            this.eventId = x.eventId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAutomationEventStepsRequest = ListAutomationEventStepsRequest(this)

        // Returns the builder unchanged, since no field is required.
        internal fun correctErrors(): Builder = this
    }
}
