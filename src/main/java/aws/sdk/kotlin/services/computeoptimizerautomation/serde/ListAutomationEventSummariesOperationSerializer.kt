/*
 * Builds the HTTP POST for ListAutomationEventSummaries.
 * serializeListAutomationEventSummariesOperationBody writes a CBOR map holding the optional filter
 * list, each filter encoded by serializeAutomationEventFilterDocument, followed by the optional
 * maxResults and nextToken.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListAutomationEventSummariesOperationSerializer : HttpSerializer.NonStreaming<ListAutomationEventSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAutomationEventSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this path; the body holds only the request's fields.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/ListAutomationEventSummaries"
        builder.body = serializeListAutomationEventSummariesOperationBody(context, input)
        // setMissing adds the header only if absent; on this fresh builder it is absent, so the
        // CBOR type is always set here.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeListAutomationEventSummariesOperationBody(context: ExecutionContext, input: ListAutomationEventSummariesRequest): HttpBody {
    val serializer = CborSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAutomationEventSummariesRequest"))
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filter list writes no key at all, while an empty list still writes the key with
        // an empty array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is wrapped so the struct serializer writes it as a nested map
                    // through serializeAutomationEventFilterDocument, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAutomationEventFilterDocument))
                }
            }
        }
        // Null values are left out. For example, filters = [f1] with maxResults = 25 gives a map
        // with the keys filters and maxResults only.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
