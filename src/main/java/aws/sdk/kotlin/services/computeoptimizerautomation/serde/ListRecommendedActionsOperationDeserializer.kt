/*
 * Maps the CBOR reply of the ListRecommendedActions call to a response object, or throws on a
 * non-success status. deserialize routes failures to throwListRecommendedActionsError, and
 * otherwise fills a fresh builder through deserializeListRecommendedActionsOperationBody before
 * building it. The error helper parses the rpcv2Cbor error shape and picks the exception
 * deserializer by code. The body reader keeps nextToken and the recommendedActions list, reading
 * each element through deserializeRecommendedActionDocument.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedAction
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

internal class ListRecommendedActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendedActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendedActionsResponse {
        // throwListRecommendedActionsError returns Nothing, so the code that follows handles
        // success replies only.
        if (!call.response.status.isSuccess()) {
            throwListRecommendedActionsError(context, call, payload)
        }
        val builder = ListRecommendedActionsResponse.Builder()
        // A missing body leaves both fields null; an absent list is not turned into an empty one.
        if (payload != null) {
            deserializeListRecommendedActionsOperationBody(builder, payload)
        }
        // Runs for every success reply, with or without a body, before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the error code picks the modeled exception, an unknown code gives the base exception
 * with the service's message, and an unreadable body gives the base exception with the parse failure
 * as its cause.
 */
internal fun throwListRecommendedActionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt around the already-read payload bytes, and that wrapped call is what
    // both the catch branch and the per-code deserializers see.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be read as an rpcv2Cbor error, the base exception is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // Exact string match on the code; any unlisted or differently spelled code yields the base
    // exception with the service's message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerAutomationException(errorDetails.message)
    }
    // Every exception from the when, modeled or base, gets the wrapped response and the parsed
    // error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListRecommendedActionsOperationBody(builder: ListRecommendedActionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val RECOMMENDEDACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActions"))
    // The when below matches on these descriptors' indexes, so each field must be added here to be
    // read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListRecommendedActionsResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDEDACTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // An unknown key is skipped, so additional fields do not fail the parse; a duplicated
            // key is assigned again, leaving the last value.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOMMENDEDACTIONS_DESCRIPTOR.index -> builder.recommendedActions = deserializer.deserializeList(RECOMMENDEDACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendedAction>()
                    while (hasNextElement()) {
                        // One null element fails the entire response; for [action, null] the
                        // second element throws, and builder.recommendedActions is never set.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'recommendedActions'.")
                        col0.add(deserializeRecommendedActionDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
