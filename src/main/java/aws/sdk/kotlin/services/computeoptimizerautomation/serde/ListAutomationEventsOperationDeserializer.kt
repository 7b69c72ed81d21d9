/*
 * Reads the HTTP response of ListAutomationEvents. On a non-success status,
 * throwListAutomationEventsError decodes the CBOR error and throws the matching exception. On
 * success, deserializeListAutomationEventsOperationBody reads the events list and the next-page
 * token into the response builder, decoding each event with deserializeAutomationEventDocument on
 * the same deserializer so both advance one shared read position.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent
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

internal class ListAutomationEventsOperationDeserializer : HttpDeserializer.NonStreaming<ListAutomationEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAutomationEventsResponse {
        // Because the error function returns Nothing, control continues past this check only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwListAutomationEventsError(context, call, payload)
        }
        val builder = ListAutomationEventsResponse.Builder()
        // If there is no payload, body parsing is skipped and the builder's initial values are
        // used as they are.
        if (payload != null) {
            deserializeListAutomationEventsOperationBody(builder, payload)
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
internal fun throwListAutomationEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was consumed into the payload array, so the response is rewrapped with it before
    // the exception deserializers and metadata read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Any exception while decoding the error map is reported with null error details, so only
        // the HTTP response reaches the metadata.
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // The match is exact on the code string. "AccessDeniedException" selects its modeled
    // deserializer; ResourceNotFoundException is not listed here, so it, like any other unknown or
    // null code, produces the base exception.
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
    // Every branch, modeled or base, gets the same response and error details attached before it
    // is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListAutomationEventsOperationBody(builder: ListAutomationEventsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val AUTOMATIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("automationEvents"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAutomationEventsResponse"))
        field(AUTOMATIONEVENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the map; keys without a
        // registered descriptor have their values skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The events list is built locally and assigned in one step, so a duplicated key
                // leaves only the last list.
                AUTOMATIONEVENTS_DESCRIPTOR.index -> builder.automationEvents = deserializer.deserializeList(AUTOMATIONEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AutomationEvent>()
                    while (hasNextElement()) {
                        // A null element is rejected, so one missing event fails the whole
                        // response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'automationEvents'.")
                        col0.add(deserializeAutomationEventDocument(deserializer))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
