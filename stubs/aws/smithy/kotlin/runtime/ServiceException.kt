// Replaces the called members of the runtime package aws.smithy.kotlin.runtime: the DSL marker of
// the model builders and the service exception base with its error metadata.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Facts about a service error, keyed by the names in the companion.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    public enum class ErrorType { Client, Server }
}
