/*
 * Builds the HTTP request for the RollbackAutomationEvent operation: a POST to a fixed rpcv2
 * operation path with the request encoded as CBOR in the body. The serializer class sets the
 * method, path and content type. It delegates body encoding to
 * serializeRollbackAutomationEventOperationBody, which fills in a generated idempotency token when
 * the caller gave none.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RollbackAutomationEventRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class RollbackAutomationEventOperationSerializer : HttpSerializer.NonStreaming<RollbackAutomationEventRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: RollbackAutomationEventRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/ComputeOptimizerAutomationService/operation/RollbackAutomationEvent"
        }
        body = serializeRollbackAutomationEventOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

internal fun serializeRollbackAutomationEventOperationBody(context: ExecutionContext, input: RollbackAutomationEventRequest): HttpBody {
    val serializer = CborSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  CborSerialName("clientToken"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  CborSerialName("eventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RollbackAutomationEventRequest"))
        field(CLIENTTOKEN_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When clientToken is null, the elvis branch writes a fresh token from the context's
    // idempotencyTokenProvider, so the field is always sent. A token set by the caller is sent
    // unchanged.
    input.clientToken?.let { struct.field(CLIENTTOKEN_DESCRIPTOR, it) } ?:
    struct.field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    // eventId is left out when null. Nothing here checks that it is present.
    input.eventId?.let { struct.field(EVENTID_DESCRIPTOR, it) }
    struct.endStruct()
    
    
    // toHttpBody is called only after endStruct, so the body holds the complete encoded struct.
    return serializer.toHttpBody()
}
