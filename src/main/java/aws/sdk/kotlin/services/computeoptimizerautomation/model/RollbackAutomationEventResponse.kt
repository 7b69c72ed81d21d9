/*
 * Holds the result of a rollback request as two nullable fields, an event ID and an EventStatus,
 * which are fixed once built. Instances come only from a Builder: the companion invoke runs a
 * block on a fresh Builder, and copy runs one on a Builder pre-filled from an existing instance,
 * with both then calling build. Equality, hash code and toString all use the same two fields in
 * the same order.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

public class RollbackAutomationEventResponse private constructor(builder: Builder) {
    /**
     * The ID of the initiated rollback event.
     */
    public val eventId: kotlin.String? = builder.eventId
    /**
     * The status of the initiated rollback.
     */
    public val eventStatus: aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus? = builder.eventStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RollbackAutomationEventResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RollbackAutomationEventResponse(")
        append("eventId=$eventId,")
        append("eventStatus=$eventStatus")
        append(")")
    }

    /**
     * Starts from eventId's hash, or 0 when it is null, then folds in eventStatus as 31 * result
     * plus its hash, or 0; when both fields are null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RollbackAutomationEventResponse

        if (eventId != other.eventId) return false
        if (eventStatus != other.eventStatus) return false

        return true
    }

    /**
     * The copying Builder constructor loads both current fields first, so the block only overrides
     * what it sets; with the default empty block the result is a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RollbackAutomationEventResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID of the initiated rollback event.
         */
        public var eventId: kotlin.String? = null
        /**
         * The status of the initiated rollback.
         */
        public var eventStatus: aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: RollbackAutomationEventResponse) : this() {
            this.eventId = x.eventId
            this.eventStatus = x.eventStatus
        }

        @kotlin.PublishedApi
        internal fun build(): RollbackAutomationEventResponse = RollbackAutomationEventResponse(this)

        // Makes no changes, since neither field is required here.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
