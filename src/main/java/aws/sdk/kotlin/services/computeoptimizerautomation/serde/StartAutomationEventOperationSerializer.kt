/*
 * Builds the HTTP request for StartAutomationEvent: a POST to a fixed operation path with a CBOR
 * body holding clientToken and recommendedActionId. The body function takes the token from the
 * input. When that token is null, it writes a new one from the context's idempotency token
 * provider, so every request body carries a clientToken.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.StartAutomationEventRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartAutomationEventOperationSerializer : HttpSerializer.NonStreaming<StartAutomationEventRequest> {
    override fun serialize(context: ExecutionContext, input: StartAutomationEventRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/StartAutomationEvent"
        builder.body = serializeStartAutomationEventOperationBody(context, input)
        // setMissing leaves any existing Content-Type value untouched and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeStartAutomationEventOperationBody(context: ExecutionContext, input: StartAutomationEventRequest): HttpBody {
    val serializer = CborSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))
    val RECOMMENDEDACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendedActionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartAutomationEventRequest"))
        field(CLIENTTOKEN_DESCRIPTOR)
        field(RECOMMENDEDACTIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // field returns Unit, so the let yields a non-null value whenever clientToken is set, and
        // the fallback after the elvis runs only when clientToken is null. In that case, each
        // serialization asks the provider for its own token.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A null recommendedActionId is left out of the body.
        input.recommendedActionId?.let { field(RECOMMENDEDACTIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
