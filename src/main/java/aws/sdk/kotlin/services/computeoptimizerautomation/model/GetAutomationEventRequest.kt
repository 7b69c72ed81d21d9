/*
 * Holds the single optional event id for a request that fetches one automation event. Callers
 * create it through the companion invoke or copy, each of which fills a mutable Builder and then
 * freezes it. equals and hashCode depend only on eventId.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAutomationEventRequest private constructor(builder: Builder) {
    public val eventId: kotlin.String? = builder.eventId

    override fun toString(): kotlin.String = buildString {
        append("GetAutomationEventRequest(")
        append("eventId=$eventId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null eventId hashes to 0, so two requests without ids hash equally and also compare
        // equal.
        return eventId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAutomationEventRequest

        if (eventId != other.eventId) return false

        return true
    }

    /**
     * The builder starts from this instance's eventId, so the block only has to set what changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetAutomationEventRequest =
        Builder(this).apply(block).build()
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutomationEventRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAutomationEventRequest) : this() {
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): GetAutomationEventRequest = GetAutomationEventRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
