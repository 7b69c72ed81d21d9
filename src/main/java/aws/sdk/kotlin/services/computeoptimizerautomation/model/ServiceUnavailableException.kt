package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service is currently unavailable.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : ComputeOptimizerAutomationException(builder.message) {

    /**
     * Every instance is tagged as a server-side fault in its error metadata, once at construction,
     * whatever the message.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        /**
         * Creates a new instance of ServiceUnavailableException
         * @param block Builder for [ServiceUnavailableException]
         * @return A new instance of [ServiceUnavailableException]
         */
        public operator fun invoke(block: Builder.() -> Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceUnavailableException(")
        append("message=$message")
        append(")")
    }

    /**
     * Only message feeds the hash, matching equals; a null message hashes to 0.
     */
    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null -> false
        // The exact runtime class must match, so another exception type with the same message is
        // never equal.
        this::class != other::class -> false
        else -> {
            other as ServiceUnavailableException

            if (message != other.message) return false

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
     * @return A new instance of [ServiceUnavailableException] with fields from the receiver copied and updated by the [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServiceUnavailableException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        // Used by copy so the new instance starts from this one's message.
        @PublishedApi
        internal constructor(x: ServiceUnavailableException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        // Returns the builder unchanged, because message is optional and there is nothing to
        // correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
