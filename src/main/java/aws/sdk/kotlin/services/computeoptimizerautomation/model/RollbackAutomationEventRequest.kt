package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Immutable request whose values are read from the builder once, at construction. Later changes to
 * the builder do not reach it. Both fields may be null, and nothing is validated here.
 */
public class RollbackAutomationEventRequest private constructor(builder: Builder) {
    /**
     * An idempotency token that can be used to avoid executing a request duplicate times.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The ID of an existing automation event to rollback.
     */
    public val eventId: kotlin.String? = builder.eventId

    public companion object {
        /**
         * Runs the block on a fresh builder and builds at once. Any field the block leaves unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RollbackAutomationEventRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RollbackAutomationEventRequest(")
        append("clientToken=$clientToken,")
        append("eventId=$eventId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RollbackAutomationEventRequest

        if (clientToken != other.clientToken) return false
        if (eventId != other.eventId) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so only fields assigned in the block differ.
     * An empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RollbackAutomationEventRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An idempotency token that can be used to avoid executing a request duplicate times.
         */
        public var clientToken: kotlin.String? = null
        /**
         * The ID of an existing automation event to rollback.
         */
        public var eventId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: RollbackAutomationEventRequest) : this() {
            this.clientToken = x.clientToken
            this.eventId = x.eventId
        }

        @kotlin.PublishedApi
        internal fun build(): RollbackAutomationEventRequest = RollbackAutomationEventRequest(this)

        // Nothing to correct, because neither field is required or has a default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
