/*
 * Turns a DisassociateAccountsRequest into an HTTP request for the RPCv2 CBOR protocol. serialize
 * sets the method, the protocol headers and the fixed operation path. It then hands the input and
 * the execution context to a private helper that encodes the body. The helper rebuilds its field
 * descriptors on each call and writes the account ID list when it is present. It always writes a
 * client token, taking one from the context's idempotency token provider when the input has none.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.DisassociateAccountsRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds an RPCv2 CBOR POST to the operation's path, with the request fields as the body.
 */
open class DisassociateAccountsOperationSerializer : HttpSerializer.NonStreaming<DisassociateAccountsRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateAccountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // setMissing only sets a header that is not already present, so a value set earlier on
        // the builder is kept.
        builder.headers.setMissing("smithy-protocol", "rpc-v2-cbor")
        builder.headers.setMissing("Accept", "application/cbor")
        builder.headers.setMissing("Content-Type", "application/cbor")

        // The path is assigned to its encoded form, so the text is taken as written and not
        // escaped again.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/DisassociateAccounts"
        // The context is passed along because the body helper may need its idempotency token
        // provider to fill in the client token.
        builder.body = serializeDisassociateAccountsOperationBody(context, input)

        return builder
    }
}

private fun serializeDisassociateAccountsOperationBody(context: ExecutionContext, input: DisassociateAccountsRequest): HttpBody {
    val serializer = CborSerializer()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DisassociateAccountsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null account list leaves the field out of the map entirely, while an empty list is
        // still written as an empty array.
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        // A missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    // Returns the encoded bytes built up by the struct above as the request body.
    return serializer.toHttpBody()
}
