package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields are nullable. A response missing any of them still builds, with null in that
 * field.
 */
public class StartAutomationEventResponse private constructor(builder: Builder) {
    /**
     * ID for the started automation event
     */
    public val eventId: kotlin.String? = builder.eventId

    /**
     * The status for the started automation event
     */
    public val eventStatus: EventStatus? = builder.eventStatus

    /**
     * ID for the recommended action that the automation event is associated with
     */
    public val recommendedActionId: kotlin.String? = builder.recommendedActionId

    public companion object {
        /**
         * Creates a new instance of StartAutomationEventResponse
         * @param block Builder for [StartAutomationEventResponse]
         * @return A new instance of [StartAutomationEventResponse]
         */
        public operator fun invoke(block: Builder.() -> Unit): StartAutomationEventResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartAutomationEventResponse(")
        append("eventId=$eventId,")
        append("eventStatus=$eventStatus,")
        append("recommendedActionId=$recommendedActionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        // Fields are folded in declaration order with null as 0. For example, eventId hash e alone
        // gives 31*31*e = 961e, and recommendedActionId hash r alone gives r.
        result = 31 * result + (recommendedActionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null -> false
        this::class != other::class -> false
        else -> {
            other as StartAutomationEventResponse

            if (eventId != other.eventId) return false
            // Known statuses are singleton objects, so they compare by identity. SdkUnknown is a
            // data class, so two unknowns with the same raw value are equal.
            if (eventStatus != other.eventStatus) return false
            if (recommendedActionId != other.recommendedActionId) return false

            true
        }
    }

    /**
     * Copies this instance and allows modification of properties through the provided [block]. This is a convenience
     * method for using the [Builder] DSL to copy this instance once and then apply additional changes to the new
     * instance.
     *
     * Example:
     *
     * ```
     * val copy = instance.copy {
     *   mutateMe = "mutated"
     * }
     * ```
     *
     * @param block Builder scope for the copy
     * @return A new instance of [StartAutomationEventResponse] with fields from the receiver copied and updated by the [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartAutomationEventResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var eventId: kotlin.String? = null

        public var eventStatus: EventStatus? = null

        public var recommendedActionId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StartAutomationEventResponse) : this() {
            this.eventId = x.eventId
            this.eventStatus = x.eventStatus
            this.recommendedActionId = x.recommendedActionId
        }

        @PublishedApi
        internal fun build(): StartAutomationEventResponse = StartAutomationEventResponse(this)

        // Returns the builder unchanged; every field is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
