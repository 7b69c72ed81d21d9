/*
 * Builds the outgoing HTTP request for ListAccounts. The serializer class sets the method, path
 * and content type, then hands the body to serializeListAccountsOperationBody, which writes the
 * request's optional maxResults and nextToken into a CBOR map.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsRequest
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

internal class ListAccountsOperationSerializer : HttpSerializer.NonStreaming<ListAccountsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAccountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is selected by this path alone; the body carries only the request's
        // fields.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/ListAccounts"
        builder.body = serializeListAccountsOperationBody(context, input)
        // setMissing writes the header only when none is present; on this new builder none is, so
        // the body is always labeled as CBOR here.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeListAccountsOperationBody(context: ExecutionContext, input: ListAccountsRequest): HttpBody {
    val serializer = CborSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAccountsRequest"))
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // A null property writes no key at all. For example, a request with maxResults = 10 and no
    // token becomes a one-entry map, and a request with neither becomes an empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
