package aws.sdk.kotlin.services.computeoptimizerautomation

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Runs the block with a client whose every request a local server answers with the given status
 * and body.
 */
internal fun <T> answering(status: Int, body: ByteArray, block: suspend (ComputeOptimizerAutomationClient) -> T): T {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { exchange ->
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
        exchange.close()
    }
    server.start()
    val client = ComputeOptimizerAutomationClient { endpointUrl = "http://localhost:${server.address.port}" }
    try {
        return runBlocking { block(client) }
    } finally {
        client.close()
        server.stop(0)
    }
}
