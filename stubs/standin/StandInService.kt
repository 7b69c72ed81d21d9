// A stand-in for the Compute Optimizer Automation service, which can't be had here: a plain HTTP
// server on localhost that lets the client run. It answers
// POST /service/ComputeOptimizerAutomationService/operation/{Operation} with CBOR maps, keeps its
// state in memory and takes its recommended actions from a JSON file. Errors go out as a 4xx
// status with the CBOR body {"__type": code, "message": text}.
package standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

private const val PREFIX = "/service/ComputeOptimizerAutomationService/operation/"

private typealias Item = MutableMap<String, Any?>

private class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

public class StandInService(recommendedActions: List<Map<String, Any?>>) {
    private val actions: List<Map<String, Any?>> = recommendedActions
    private val enrollment: Item = mutableMapOf("status" to "Inactive", "lastUpdatedTimestamp" to Instant.now())
    private val accounts = linkedMapOf<String, Item>()
    private val rules = linkedMapOf<String, Item>()
    private val events = linkedMapOf<String, Item>()
    private val steps = mutableMapOf<String, List<Item>>()
    private var server: HttpServer? = null

    /**
     * Starts serving on the given port of the loopback address, 0 for a free one, and returns the
     * port.
     */
    public fun start(port: Int): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext(PREFIX) { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        this.server = server
        return server.address.port
    }

    public fun stop() {
        server?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val operation = exchange.requestURI.path.removePrefix(PREFIX)
        val bytes = exchange.requestBody.readAllBytes()
        @Suppress("UNCHECKED_CAST")
        val input = if (bytes.isEmpty()) emptyMap() else cbor.readValue(bytes, Map::class.java) as Map<String, Any?>
        val (status, body) = try {
            200 to synchronized(this) { answer(operation, input) }
        } catch (e: ServiceError) {
            e.status to mapOf("__type" to e.code, "message" to e.message)
        }
        val payload = encode(body)
        exchange.responseHeaders.add("Content-Type", "application/cbor")
        exchange.responseHeaders.add("smithy-protocol", "rpc-v2-cbor")
        exchange.sendResponseHeaders(status, payload.size.toLong())
        exchange.responseBody.write(payload)
    }

    private fun answer(operation: String, input: Map<String, Any?>): Map<String, Any?> {
        if (operation != "GetEnrollmentConfiguration" && operation != "UpdateEnrollmentConfiguration" && enrollment["status"] != "Active") {
            throw ServiceError(403, "OptInRequiredException", "The account is not enrolled in automation.")
        }
        return when (operation) {
            "GetEnrollmentConfiguration" -> enrollment
            "UpdateEnrollmentConfiguration" -> {
                enrollment["status"] = input["status"]
                enrollment["lastUpdatedTimestamp"] = Instant.now()
                enrollment
            }
            "AssociateAccounts" -> changeAccounts(input) { id ->
                if (id in accounts) {
                    "Account $id is associated already."
                } else {
                    accounts[id] = mutableMapOf("accountId" to id, "status" to "Active", "lastUpdatedTimestamp" to Instant.now())
                    null
                }
            }
            "DisassociateAccounts" -> changeAccounts(input) { id ->
                if (accounts.remove(id) == null) "Account $id is not associated." else null
            }
            "ListAccounts" -> page(accounts.values.toList(), "accounts", input)
            "CreateAutomationRule" -> {
                val id = UUID.randomUUID().toString()
                val now = Instant.now()
                // The client token is dropped and not remembered, so repeating a request with the
                // same token makes a second rule, unlike the service, which treats a repeated
                // client token as the same request.
                val rule: Item = (input - "clientToken").toMutableMap()
                rule += mapOf("ruleId" to id, "ruleArn" to "arn:aws:compute-optimizer::000000000000:automation-rule/$id", "ruleRevision" to 1L, "createdTimestamp" to now, "lastUpdatedTimestamp" to now)
                rules[rule["ruleArn"] as String] = rule
                rule
            }
            "UpdateAutomationRule" -> rule(input["ruleArn"]).apply {
                putAll(input - listOf("clientToken", "ruleArn", "ruleRevision"))
                this["ruleRevision"] = (this["ruleRevision"] as Long) + 1
                this["lastUpdatedTimestamp"] = Instant.now()
            }
            "ListAutomationRules" -> page(filter(rules.values, input), "automationRules", input)
            "TagResource" -> {
                val rule = rule(input["resourceArn"])
                val tags = (list(rule["tags"]) + list(input["tags"])).associateBy { it["key"] }
                rule["tags"] = tags.values.toList()
                emptyMap()
            }
            "ListRecommendedActions" -> page(filter(actions, input), "recommendedActions", input)
            "ListRecommendedActionSummaries" -> page(summarizeByActionType(filter(actions, input)), "recommendedActionSummaries", input)
            "ListAutomationRulePreview" -> page(preview(input), "previewResults", input)
            "ListAutomationRulePreviewSummaries" -> page(summarizeByActionType(preview(input)), "previewResultSummaries", input)
            "StartAutomationEvent" -> startEvent(input)
            "GetAutomationEvent" -> event(input["eventId"])
            "ListAutomationEvents" -> page(filter(events.values, input), "automationEvents", input)
            "ListAutomationEventSteps" -> page(steps.getValue(event(input["eventId"])["eventId"] as String), "automationEventSteps", input)
            "ListAutomationEventSummaries" -> page(
                summarize(filter(events.values, input), { it["eventStatus"] }) { key, count, savings ->
                    mapOf("dimensions" to listOf(mapOf("key" to "EventStatus", "value" to key)), "total" to mapOf("automationEventCount" to count, "estimatedMonthlySavings" to savings))
                },
                "automationEventSummaries", input,
            )
            "RollbackAutomationEvent" -> event(input["eventId"]).let {
                // Rollback here only marks the stored event as RollbackComplete at once, and
                // leaves its steps and the resource as they were, whereas the service undoes the
                // action on the resource.
                it["eventStatus"] = "RollbackComplete"
                mapOf("eventId" to it["eventId"], "eventStatus" to it["eventStatus"])
            }
            else -> throw ServiceError(404, "UnknownOperationException", "Unknown operation $operation.")
        }
    }

    private fun rule(arn: Any?): Item = rules[arn] ?: throw ServiceError(404, "ResourceNotFoundException", "Rule $arn does not exist.")

    private fun event(id: Any?): Item = events[id] ?: throw ServiceError(404, "ResourceNotFoundException", "Event $id does not exist.")

    // Answers the ids that were handled and an error for each id that change refused.
    private fun changeAccounts(input: Map<String, Any?>, change: (String) -> String?): Map<String, Any?> {
        val handled = mutableListOf<String>()
        val errors = mutableListOf<String>()
        for (id in input["accountIds"] as List<*>) {
            val error = change(id as String)
            if (error == null) handled += id else errors += error
        }
        return mapOf("accountIds" to handled, "errors" to errors)
    }

    // The recommended actions of the types that the request names, or all of them.
    private fun preview(input: Map<String, Any?>): List<Map<String, Any?>> {
        val types = input["recommendedActionTypes"] as List<*>?
        return actions.filter { types == null || it["recommendedActionType"] in types }
    }

    private fun startEvent(input: Map<String, Any?>): Map<String, Any?> {
        val action = actions.firstOrNull { it["recommendedActionId"] == input["recommendedActionId"] }
            ?: throw ServiceError(404, "ResourceNotFoundException", "Recommended action ${input["recommendedActionId"]} does not exist.")
        val id = UUID.randomUUID().toString()
        val now = Instant.now()
        // The event is stored as Complete the moment it starts, with equal created and completed
        // timestamps, and no resource is changed, whereas the service carries the recommended
        // action out on the resource.
        val event: Item = mutableMapOf("eventId" to id, "eventStatus" to "Complete", "eventType" to action["recommendedActionType"], "createdTimestamp" to now, "completedTimestamp" to now)
        for (member in listOf("recommendedActionId", "accountId", "region", "resourceArn", "resourceId", "resourceType", "estimatedMonthlySavings")) {
            event[member] = action[member]
        }
        events[id] = event
        val stepTypes = if (action["recommendedActionType"] == "SnapshotAndDeleteUnattachedEbsVolume") listOf("CreateEbsSnapshot", "DeleteEbsVolume") else listOf("ModifyEbsVolume")
        steps[id] = stepTypes.map {
            mutableMapOf("eventId" to id, "stepId" to UUID.randomUUID().toString(), "stepType" to it, "stepStatus" to "Complete", "resourceId" to action["resourceId"], "startTimestamp" to now, "completedTimestamp" to now)
        }
        return mapOf("eventId" to id, "eventStatus" to event["eventStatus"], "recommendedActionId" to event["recommendedActionId"])
    }

    private companion object {
        val cbor = ObjectMapper(CBORFactory())

        @Suppress("UNCHECKED_CAST")
        fun list(value: Any?): List<Map<String, Any?>> = (value as List<Map<String, Any?>>?).orEmpty()

        // The items whose member named by each filter (its name with a lower-case first letter) has
        // one of the filter's values.
        fun <T : Map<String, Any?>> filter(items: Collection<T>, input: Map<String, Any?>): List<T> = items.filter { item ->
            list(input["filters"]).all { filter ->
                val member = (filter["name"] as String).replaceFirstChar { it.lowercaseChar() }
                item[member]?.toString() in filter["values"] as List<*>
            }
        }

        // One page of the items, from the position that nextToken holds, maxResults long.
        fun page(items: List<Map<String, Any?>>, member: String, input: Map<String, Any?>): Map<String, Any?> {
            val start = (input["nextToken"] as String?)?.toInt() ?: 0
            val end = minOf(items.size, start + ((input["maxResults"] as Number?)?.toInt() ?: 100))
            return mapOf(member to items.subList(start, end), "nextToken" to if (end < items.size) end.toString() else null)
        }

        // An entry per key: how many items have it and their savings added up.
        fun summarize(
            items: List<Map<String, Any?>>,
            key: (Map<String, Any?>) -> Any?,
            entry: (Any?, Int, Map<String, Any?>?) -> Map<String, Any?>,
        ): List<Map<String, Any?>> = items.groupBy(key).map { (k, group) ->
            val savings = group.mapNotNull { it["estimatedMonthlySavings"] as Map<*, *>? }
            val total = savings.firstOrNull()?.let { first ->
                mapOf(
                    "afterDiscountSavings" to savings.sumOf { (it["afterDiscountSavings"] as Number).toDouble() },
                    "beforeDiscountSavings" to savings.sumOf { (it["beforeDiscountSavings"] as Number).toDouble() },
                    "currency" to first["currency"],
                    "savingsEstimationMode" to first["savingsEstimationMode"],
                )
            }
            entry(k, group.size, total)
        }

        // The count and savings of the recommended actions of each type.
        fun summarizeByActionType(items: List<Map<String, Any?>>): List<Map<String, Any?>> =
            summarize(items, { it["recommendedActionType"] }) { key, count, savings ->
                mapOf("key" to key, "total" to mapOf("recommendedActionCount" to count, "estimatedMonthlySavings" to savings))
            }

        // CBOR of the answer: null members are left out, and an Instant goes as tag 1 epoch seconds.
        fun encode(value: Any?): ByteArray {
            val buffer = ByteArrayOutputStream()
            (cbor.factory.createGenerator(buffer) as CBORGenerator).use { write(it, value) }
            return buffer.toByteArray()
        }

        fun write(generator: CBORGenerator, value: Any?) {
            when (value) {
                is Map<*, *> -> {
                    generator.writeStartObject()
                    value.filterValues { it != null }.forEach { (k, v) ->
                        generator.writeFieldName(k as String)
                        write(generator, v)
                    }
                    generator.writeEndObject()
                }
                is List<*> -> {
                    generator.writeStartArray()
                    value.forEach { write(generator, it) }
                    generator.writeEndArray()
                }
                is Instant -> {
                    generator.writeTag(1)
                    generator.writeNumber(value.epochSecond + value.nano / 1e9)
                }
                else -> generator.writeObject(value)
            }
        }
    }
}

/**
 * Arguments: the port (0 picks a free one) and the JSON file of recommended actions.
 */
public fun main(args: Array<String>) {
    @Suppress("UNCHECKED_CAST")
    val actions = ObjectMapper().readValue(File(args[1]), List::class.java) as List<Map<String, Any?>>
    val port = StandInService(actions).start(args[0].toInt())
    println("Stand-in service listening on http://localhost:$port")
}
