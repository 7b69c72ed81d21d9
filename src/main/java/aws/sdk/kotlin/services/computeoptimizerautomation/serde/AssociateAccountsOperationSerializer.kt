/*
 * Builds the HTTP request for AssociateAccounts: a POST to a fixed RPC v2 CBOR operation path
 * whose body is the CBOR-encoded request struct. serializeAssociateAccountsOperationBody writes
 * the fields and returns the body. The serializer class attaches that body and then sets the
 * content type.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsRequest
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

internal class AssociateAccountsOperationSerializer : HttpSerializer.NonStreaming<AssociateAccountsRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateAccountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/AssociateAccounts"
        builder.body = serializeAssociateAccountsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeAssociateAccountsOperationBody(context: ExecutionContext, input: AssociateAccountsRequest): HttpBody {
    val serializer = CborSerializer()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AssociateAccountsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accountIds omits the key entirely, while an empty list is written as an empty
        // list.
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        // clientToken is always written. A caller-supplied token is sent as is, and a null one is
        // replaced by a token from the context's idempotency token provider, so the key is present
        // even when the caller left it null.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    return serializer.toHttpBody()
}
