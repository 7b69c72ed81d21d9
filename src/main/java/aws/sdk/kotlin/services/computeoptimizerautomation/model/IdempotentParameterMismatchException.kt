/*
 * Defines a client-side exception for an idempotency token reused with different parameters. It is
 * created through a Builder whose only field is an optional message, which is passed up to
 * ComputeOptimizerAutomationException. The init block tags the error metadata at construction, and
 * toString, hashCode and equals all rest on the message, so a null message prints as null and
 * hashes to 0.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Exception thrown when an idempotency token is being reused with different parameters
 */
class IdempotentParameterMismatchException private constructor(builder: Builder) : ComputeOptimizerAutomationException(builder.message) {
    /**
     * Sets the error-type attribute to Client on each new instance, before any caller can read the
     * metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): IdempotentParameterMismatchException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: IdempotentParameterMismatchException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): IdempotentParameterMismatchException = IdempotentParameterMismatchException(this)

        internal fun correctErrors(): Builder = apply {}
    }

    override fun toString(): kotlin.String = buildString {
        append("IdempotentParameterMismatchException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    /**
     * Two instances are equal only when the other object has this exact class and the same
     * message, including the case where both messages are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdempotentParameterMismatchException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): IdempotentParameterMismatchException = Builder(this).apply(block).build()
}
