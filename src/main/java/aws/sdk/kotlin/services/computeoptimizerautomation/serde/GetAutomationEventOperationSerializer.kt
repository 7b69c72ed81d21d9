/*
 * Builds the HTTP request for the GetAutomationEvent call: a POST to a fixed operation path whose
 * body is the request encoded as a CBOR map. serialize sets the method and path, asks
 * serializeGetAutomationEventOperationBody for the body, then adds the content type.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetAutomationEventRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetAutomationEventOperationSerializer : HttpSerializer.NonStreaming<GetAutomationEventRequest> {
    override fun serialize(context: ExecutionContext, input: GetAutomationEventRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/GetAutomationEvent"
        builder.body = serializeGetAutomationEventOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is there.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeGetAutomationEventOperationBody(context: ExecutionContext, input: GetAutomationEventRequest): HttpBody {
    val serializer = CborSerializer()
    // The serial name "eventId" is the key the service reads, so it must match the service's field
    // name exactly.
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("eventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetAutomationEventRequest"))
        field(EVENTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventId is left out of the map rather than written as null, so a request without
        // one encodes as an empty CBOR map.
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
