// Replaces the called members of the runtime package aws.smithy.kotlin.runtime.http: plain holders
// of an HTTP exchange.
package aws.smithy.kotlin.runtime.http

public class HttpBody(public val bytes: ByteArray)

public enum class HttpMethod { POST }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(public val status: HttpStatusCode, public val body: HttpBody)

public data class HttpCall(public val response: HttpResponse)
