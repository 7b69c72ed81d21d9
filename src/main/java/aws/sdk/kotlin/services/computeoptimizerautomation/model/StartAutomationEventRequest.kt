package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both fields are nullable and build does no validation, so a request with neither set still
 * builds.
 */
public class StartAutomationEventRequest private constructor(builder: Builder) {
    /**
     * Optional idempotency token to make sure that API calls aren't executed more than once.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * ID for the recommended action that the automation event is associated with
     */
    public val recommendedActionId: kotlin.String? = builder.recommendedActionId

    public companion object {
        /**
         * Creates a new instance of StartAutomationEventRequest
         * @param block Builder for [StartAutomationEventRequest]
         * @return A new instance of [StartAutomationEventRequest]
         */
        public operator fun invoke(block: Builder.() -> Unit): StartAutomationEventRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartAutomationEventRequest(")
        // clientToken is printed as-is, so the idempotency token appears in any logged string.
        append("clientToken=$clientToken,")
        append("recommendedActionId=$recommendedActionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // Standard 31-multiplier combine with null counted as 0. For example, with both fields
        // null the result is 0, and with only recommendedActionId set to hash h the result is h.
        result = 31 * result + (recommendedActionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null -> false
        // Exact class match is required before the cast below, so the cast cannot fail.
        this::class != other::class -> false
        else -> {
            other as StartAutomationEventRequest

            if (clientToken != other.clientToken) return false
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
     * @return A new instance of [StartAutomationEventRequest] with fields from the receiver copied and updated by the [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartAutomationEventRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientToken: kotlin.String? = null

        public var recommendedActionId: kotlin.String? = null

        // Copies field references. The strings are immutable, so later edits on the builder never
        // touch the source.
        @PublishedApi
        internal constructor(x: StartAutomationEventRequest) : this() {
            this.clientToken = x.clientToken
            this.recommendedActionId = x.recommendedActionId
        }

        @PublishedApi
        internal fun build(): StartAutomationEventRequest = StartAutomationEventRequest(this)

        // Returns the builder unchanged; no field is required, so nothing is corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
