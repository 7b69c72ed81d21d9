// Replaces the called members of the runtime package aws.smithy.kotlin.runtime.http.request: a
// plain holder of the request that a serializer builds.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody(ByteArray(0))
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

public class PathBuilder {
    /**
     * The path as it goes on the wire, already percent-encoded.
     */
    public var encoded: String = ""
}

public class HeadersBuilder {
    private val values = linkedMapOf<String, String>()

    public val entries: Map<String, String> get() = values

    /**
     * Sets the header unless it has a value already.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
