/*
 * Turns typed requests into HTTP exchanges with one configured endpoint. Each public operation
 * pairs its request type with a new serializer and deserializer and hands them to execute. execute
 * serializes the request with the configured token provider in its context, sends it through a
 * java.net.http client and passes the raw status and body to the deserializer, which produces the
 * typed response. A client holds only its Config, a cached pool of daemon threads and the
 * HttpClient that runs on that pool, and every call on that client shares them. A client is made
 * only through the companion's invoke, and close shuts the pool down once the caller is done.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.DisassociateAccountsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.DisassociateAccountsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetAutomationEventResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetEnrollmentConfigurationRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetEnrollmentConfigurationResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventStepsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventStepsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RollbackAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RollbackAutomationEventResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StartAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StartAutomationEventResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.TagResourceRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.TagResourceResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.AssociateAccountsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.AssociateAccountsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.CreateAutomationRuleOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.CreateAutomationRuleOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.DisassociateAccountsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.DisassociateAccountsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.GetAutomationEventOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.GetAutomationEventOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.GetEnrollmentConfigurationOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.GetEnrollmentConfigurationOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAccountsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAccountsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationEventStepsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationEventStepsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationEventSummariesOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationEventSummariesOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationEventsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationEventsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationRulePreviewOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationRulePreviewOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationRulePreviewSummariesOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationRulePreviewSummariesOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationRulesOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListAutomationRulesOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListRecommendedActionSummariesOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListRecommendedActionSummariesOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListRecommendedActionsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.ListRecommendedActionsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.RollbackAutomationEventOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.RollbackAutomationEventOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.StartAutomationEventOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.StartAutomationEventOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.UpdateAutomationRuleOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.UpdateAutomationRuleOperationSerializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.UpdateEnrollmentConfigurationOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizerautomation.serde.UpdateEnrollmentConfigurationOperationSerializer
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.util.concurrent.Executors

/**
 * The client of the Compute Optimizer Automation service. Each operation sends its request to
 * the configured endpoint and returns the service's answer, or throws the exception that the
 * service's error arrives as.
 */
public class ComputeOptimizerAutomationClient private constructor(public val config: Config) {
    /**
     * Threads are created on demand and reused while idle; marking them daemon keeps them from
     * holding the JVM open if close is never called.
     */
    private val executor = Executors.newCachedThreadPool { runnable -> Thread(runnable).apply { isDaemon = true } }
    /**
     * Asynchronous sends and their completions run on the pool above rather than on the library's
     * default executor.
     */
    private val httpClient = HttpClient.newBuilder().executor(executor).build()

    /**
     * Settings fixed when the client is built. Construction validates at once: if endpointUrl is
     * left null, requireNotNull throws IllegalArgumentException with the shown message, so the
     * companion's invoke fails before any client or thread pool exists. A null
     * idempotencyTokenProvider is replaced by IdempotencyTokenProvider.Default, so the property is
     * never null.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * The service's base URL, such as http://localhost:8080.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        /**
         * Makes the client token of a request that sets none.
         */
        public val idempotencyTokenProvider: IdempotencyTokenProvider = builder.idempotencyTokenProvider ?: IdempotencyTokenProvider.Default

        // Mutable holder filled by the block given to the companion's invoke; build reads its
        // values once into the Config's read-only properties, so later changes to a builder never
        // reach a built Config.
        @SdkDsl
        public class Builder {
            /**
             * Required. A trailing slash is allowed because execute strips trailing slashes before
             * appending the request path.
             */
            public var endpointUrl: String? = null
            /**
             * Optional; if it stays null, the default provider is used.
             */
            public var idempotencyTokenProvider: IdempotencyTokenProvider? = null

            /**
             * Internal, so code outside the module gets a Config only through the client's invoke.
             */
            internal fun build(): Config = Config(this)
        }
    }

    /**
     * Takes the place of a public constructor, so every client starts from a validated Config.
     */
    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): ComputeOptimizerAutomationClient =
            ComputeOptimizerAutomationClient(Config.Builder().apply(block).build())
    }

    /**
     * Every operation here has the same shape: a new serializer and deserializer per call, with
     * execute doing the transport, so adding an operation takes only its request, response and
     * serde types. Each call suspends until the whole response body has arrived.
     */
    public suspend fun getEnrollmentConfiguration(input: GetEnrollmentConfigurationRequest): GetEnrollmentConfigurationResponse =
        execute(input, GetEnrollmentConfigurationOperationSerializer(), GetEnrollmentConfigurationOperationDeserializer())

    /**
     * The example calls this first, with status Active, before it creates a rule.
     */
    public suspend fun updateEnrollmentConfiguration(input: UpdateEnrollmentConfigurationRequest): UpdateEnrollmentConfigurationResponse =
        execute(input, UpdateEnrollmentConfigurationOperationSerializer(), UpdateEnrollmentConfigurationOperationDeserializer())

    public suspend fun createAutomationRule(input: CreateAutomationRuleRequest): CreateAutomationRuleResponse =
        execute(input, CreateAutomationRuleOperationSerializer(), CreateAutomationRuleOperationDeserializer())

    public suspend fun updateAutomationRule(input: UpdateAutomationRuleRequest): UpdateAutomationRuleResponse =
        execute(input, UpdateAutomationRuleOperationSerializer(), UpdateAutomationRuleOperationDeserializer())

    public suspend fun listAutomationRules(input: ListAutomationRulesRequest): ListAutomationRulesResponse =
        execute(input, ListAutomationRulesOperationSerializer(), ListAutomationRulesOperationDeserializer())

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public suspend fun listRecommendedActions(input: ListRecommendedActionsRequest): ListRecommendedActionsResponse =
        execute(input, ListRecommendedActionsOperationSerializer(), ListRecommendedActionsOperationDeserializer())

    public suspend fun listRecommendedActionSummaries(input: ListRecommendedActionSummariesRequest): ListRecommendedActionSummariesResponse =
        execute(input, ListRecommendedActionSummariesOperationSerializer(), ListRecommendedActionSummariesOperationDeserializer())

    /**
     * The example passes the same ruleType and recommendedActionTypes as the rule it created, and
     * takes recommendedActionId from the first result for startAutomationEvent.
     */
    public suspend fun listAutomationRulePreview(input: ListAutomationRulePreviewRequest): ListAutomationRulePreviewResponse =
        execute(input, ListAutomationRulePreviewOperationSerializer(), ListAutomationRulePreviewOperationDeserializer())

    public suspend fun listAutomationRulePreviewSummaries(input: ListAutomationRulePreviewSummariesRequest): ListAutomationRulePreviewSummariesResponse =
        execute(input, ListAutomationRulePreviewSummariesOperationSerializer(), ListAutomationRulePreviewSummariesOperationDeserializer())

    /**
     * The example passes this response's eventId straight to getAutomationEvent.
     */
    public suspend fun startAutomationEvent(input: StartAutomationEventRequest): StartAutomationEventResponse =
        execute(input, StartAutomationEventOperationSerializer(), StartAutomationEventOperationDeserializer())

    public suspend fun getAutomationEvent(input: GetAutomationEventRequest): GetAutomationEventResponse =
        execute(input, GetAutomationEventOperationSerializer(), GetAutomationEventOperationDeserializer())

    public suspend fun listAutomationEvents(input: ListAutomationEventsRequest): ListAutomationEventsResponse =
        execute(input, ListAutomationEventsOperationSerializer(), ListAutomationEventsOperationDeserializer())

    public suspend fun listAutomationEventSteps(input: ListAutomationEventStepsRequest): ListAutomationEventStepsResponse =
        execute(input, ListAutomationEventStepsOperationSerializer(), ListAutomationEventStepsOperationDeserializer())

    public suspend fun listAutomationEventSummaries(input: ListAutomationEventSummariesRequest): ListAutomationEventSummariesResponse =
        execute(input, ListAutomationEventSummariesOperationSerializer(), ListAutomationEventSummariesOperationDeserializer())

    public suspend fun rollbackAutomationEvent(input: RollbackAutomationEventRequest): RollbackAutomationEventResponse =
        execute(input, RollbackAutomationEventOperationSerializer(), RollbackAutomationEventOperationDeserializer())

    public suspend fun associateAccounts(input: AssociateAccountsRequest): AssociateAccountsResponse =
        execute(input, AssociateAccountsOperationSerializer(), AssociateAccountsOperationDeserializer())

    public suspend fun disassociateAccounts(input: DisassociateAccountsRequest): DisassociateAccountsResponse =
        execute(input, DisassociateAccountsOperationSerializer(), DisassociateAccountsOperationDeserializer())

    public suspend fun listAccounts(input: ListAccountsRequest): ListAccountsResponse =
        execute(input, ListAccountsOperationSerializer(), ListAccountsOperationDeserializer())

    /**
     * Stops the threads that carry the client's requests.
     */
    public fun close() {
        // shutdown lets tasks already handed to the pool finish, does not wait for them and makes
        // the pool reject new tasks, so close belongs after the client's last call.
        executor.shutdown()
    }

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context for each call keeps the attributes of one request from reaching another.
        val context = ExecutionContext()
        // Set before serialize runs, so the serializer finds the configured provider in the
        // context it receives.
        context.idempotencyTokenProvider = config.idempotencyTokenProvider
        val request = serializer.serialize(context, input)
        val httpRequest = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.bytes))
        request.headers.entries.forEach { (name, value) -> httpRequest.header(name, value) }
        // sendAsync runs on the client's pool and await suspends the coroutine instead of blocking
        // its thread; the body is read fully into memory before the call resumes.
        val response = httpClient.sendAsync(httpRequest.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val payload = response.body()
        // Only the status code and body are wrapped for the deserializer; the response headers are
        // not carried over. No status is checked here, so a non-success status reaches the
        // deserializer like any other.
        val call = HttpCall(HttpResponse(HttpStatusCode(response.statusCode()), HttpBody(payload)))
        // The same byte array goes to the deserializer twice: inside the HttpCall and as its own
        // argument.
        return deserializer.deserialize(context, call, payload)
    }
}
