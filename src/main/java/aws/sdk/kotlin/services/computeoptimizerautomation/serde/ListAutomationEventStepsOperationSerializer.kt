/*
 * Builds the HTTP POST for ListAutomationEventSteps. The class fixes the method, path and content
 * type, and serializeListAutomationEventStepsOperationBody writes the request's eventId,
 * maxResults and nextToken into a CBOR map, skipping any that are null.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventStepsRequest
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

internal class ListAutomationEventStepsOperationSerializer : HttpSerializer.NonStreaming<ListAutomationEventStepsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAutomationEventStepsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the operation; the body carries only the request's fields.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/ListAutomationEventSteps"
        builder.body = serializeListAutomationEventStepsOperationBody(context, input)
        // The builder is new, so setMissing always adds this header here; it writes only when no
        // Content-Type is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeListAutomationEventStepsOperationBody(context: ExecutionContext, input: ListAutomationEventStepsRequest): HttpBody {
    val serializer = CborSerializer()
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("eventId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    // The descriptor lists eventId, maxResults and nextToken in the same order the block below
    // writes them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAutomationEventStepsRequest"))
        field(EVENTID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Each property is written only when non-null, and nothing here checks that eventId is set. A
    // request without it is sent with that key absent; one with only eventId set becomes a
    // one-entry map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
