/*
 * Models a client-side service error that carries only an optional message and is built through a
 * DSL builder. The companion invoke applies a caller's block to a fresh Builder and then calls
 * build, while copy seeds a Builder from an existing instance first. Every instance is tagged as a
 * client error when it is constructed, and equality and hashing look at the message alone.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Client error raised when the request does not come from the organization's management account.
 */
public class NotManagementAccountException private constructor(builder: Builder) : ComputeOptimizerAutomationException(builder.message) {
    init {
        // This runs after the superclass constructor has taken the message, so each instance gets
        // the Client error type however it was built, including through copy.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.NotManagementAccountException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NotManagementAccountException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, and then only message is compared, so two
        // instances with equal messages are equal even if their causes or other metadata differ.
        if (other == null || this::class != other::class) return false
        other as NotManagementAccountException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.NotManagementAccountException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.NotManagementAccountException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.NotManagementAccountException =
            aws.sdk.kotlin.services.computeoptimizerautomation.model.NotManagementAccountException(this)

        // This makes no changes and returns the same builder, so a null message passes through as
        // is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
