/*
 * Represents the service's quota error as an exception whose only state is the message passed to
 * the base exception. Instances come from the companion invoke or from copy, which fill a Builder
 * and call build; the init block then records the error type as Client in the SDK error metadata.
 * Equality requires the same class and an equal message, so a ThrottlingException with the same
 * text is not equal to this one.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request would exceed a quota of the service.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : ComputeOptimizerAutomationException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ServiceQuotaExceededException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            // Seeds the builder from an existing instance, so copy keeps the message unless the
            // block reassigns it.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
