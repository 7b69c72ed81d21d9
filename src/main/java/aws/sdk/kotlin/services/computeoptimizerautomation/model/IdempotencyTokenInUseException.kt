/*
 * Defines a client-side service exception for an idempotency token that is being used
 * concurrently, built from a Builder whose only field is an optional message. The message is
 * passed to the ComputeOptimizerAutomationException constructor. Equality and hashing depend on
 * that message alone, so two instances with the same message compare equal even if their stack
 * traces differ.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Exception thrown when an idempotency token is being used concurrently
 */
class IdempotencyTokenInUseException private constructor(builder: Builder) : ComputeOptimizerAutomationException(builder.message) {
    /**
     * Tags the error metadata as a client error while the exception is being constructed, so every
     * instance reports that type.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): IdempotencyTokenInUseException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: IdempotencyTokenInUseException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): IdempotencyTokenInUseException = IdempotencyTokenInUseException(this)

        internal fun correctErrors(): Builder = apply {}
    }

    override fun toString(): kotlin.String = buildString {
        append("IdempotencyTokenInUseException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdempotencyTokenInUseException

        if (message != other.message) return false

        return true
    }

    /**
     * Builds a new exception that starts with this one's message, then lets the block change it.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): IdempotencyTokenInUseException = Builder(this).apply(block).build()
}
