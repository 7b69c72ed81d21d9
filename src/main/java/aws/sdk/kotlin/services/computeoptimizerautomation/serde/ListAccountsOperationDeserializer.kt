/*
 * Turns the reply to the account-listing call into a ListAccountsResponse, holding a list of
 * AccountInfo values and a nextToken string, or throws. deserialize routes non-success statuses to
 * throwListAccountsError and success bodies to deserializeListAccountsOperationBody, which fills
 * the builder before correctErrors and build. Each account is a nested map read by
 * deserializeAccountInfoDocument from the same CBOR deserializer.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AccountInfo
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ListAccountsOperationDeserializer : HttpDeserializer.NonStreaming<ListAccountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAccountsResponse {
        // The status check runs first. throwListAccountsError returns Nothing, so a failed call
        // never builds a response.
        if (!call.response.status.isSuccess()) {
            throwListAccountsError(context, call, payload)
        }
        val builder = ListAccountsResponse.Builder()
        // Without a payload, accounts and nextToken both stay unset.
        if (payload != null) {
            deserializeListAccountsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the error code picks the modeled exception, an unknown code gives the base exception
 * with the service's message, and an unreadable body gives the base exception with the parse failure
 * as its cause.
 */
internal fun throwListAccountsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the bytes already read, and the copied call carries that
    // response to whichever exception deserializer is chosen.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be read, the catch below throws a base exception that carries the
    // failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // Eight codes map to modeled exceptions here. IdempotencyTokenInUseException and
    // IdempotentParameterMismatchException are not among them and would fall to the base
    // exception.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotManagementAccountException" -> NotManagementAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerAutomationException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListAccountsOperationBody(builder: ListAccountsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // These serial names must match the keys the service writes; any other key is skipped by the
    // loop below.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accounts"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAccountsResponse"))
        field(ACCOUNTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The accounts list is read whole, so a repeated key would replace the earlier
                // list rather than append to it.
                ACCOUNTS_DESCRIPTOR.index -> builder.accounts = deserializer.deserializeList(ACCOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AccountInfo>()
                    while (hasNextElement()) {
                        // A null entry fails the whole response rather than being dropped from the
                        // page.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'accounts'.")
                        // The nested reader is given the same deserializer, so it reads one
                        // account map from the current position and leaves the next element for
                        // the loop.
                        col0.add(deserializeAccountInfoDocument(deserializer))
                    }
                    col0
                }
                // nextToken is copied as sent. When the key is absent, the builder field stays
                // unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
