/*
 * Represents the service's client error for an account that is not opted in, holding just an
 * optional message. Instances come from the companion invoke or from copy, and both routes run a
 * block against a Builder and then call build. Construction marks the error as a client fault in
 * its metadata.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Client error raised when the account is not opted in.
 */
public class OptInRequiredException private constructor(builder: Builder) : ComputeOptimizerAutomationException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.OptInRequiredException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OptInRequiredException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as OptInRequiredException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.OptInRequiredException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.OptInRequiredException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.OptInRequiredException =
            aws.sdk.kotlin.services.computeoptimizerautomation.model.OptInRequiredException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
