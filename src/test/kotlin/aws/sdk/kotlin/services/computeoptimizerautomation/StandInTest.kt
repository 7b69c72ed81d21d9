package aws.sdk.kotlin.services.computeoptimizerautomation

import aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationRequest
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.StandInService
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.AfterTest
import kotlin.test.BeforeTest

/**
 * Starts a stand-in service on a free port before each test, with the recommended actions of the
 * named resource file, and a client pointed at it; enrolled unless the test class says otherwise.
 */
abstract class StandInTest(actionsFile: String? = null, private val enrolled: Boolean = true) {
    @Suppress("UNCHECKED_CAST")
    private val service = StandInService(
        actionsFile?.let { ObjectMapper().readValue(javaClass.getResourceAsStream(it), List::class.java) as List<Map<String, Any?>> }.orEmpty(),
    )
    protected lateinit var client: ComputeOptimizerAutomationClient

    @BeforeTest
    fun start() {
        val port = service.start(0)
        client = ComputeOptimizerAutomationClient { endpointUrl = "http://localhost:$port" }
        if (enrolled) runBlocking { enroll() }
    }

    @AfterTest
    fun stop() {
        client.close()
        service.stop()
    }

    protected suspend fun enroll() {
        client.updateEnrollmentConfiguration(UpdateEnrollmentConfigurationRequest { status = EnrollmentStatus.Active })
    }
}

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

/**
 * The CBOR error body that the service sends for the given code and message.
 */
internal fun errorBody(code: String, message: String): ByteArray = ObjectMapper(CBORFactory()).writeValueAsBytes(mapOf("__type" to code, "message" to message))
