/*
 * Turns a StartAutomationEvent HTTP response into a StartAutomationEventResponse, or throws the
 * modeled error. A non-success status goes to throwStartAutomationEventError, which reads the
 * error code from the CBOR body and hands the same bytes to the matching per-error deserializer. A
 * success body is read into the response builder by deserializeStartAutomationEventOperationBody.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.StartAutomationEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class StartAutomationEventOperationDeserializer : HttpDeserializer.NonStreaming<StartAutomationEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAutomationEventResponse {
        // throwStartAutomationEventError returns Nothing, so code after this check runs only for a
        // success status, and the builder never reads an error body.
        if (!call.response.status.isSuccess()) {
            throwStartAutomationEventError(context, call, payload)
        }
        val builder = StartAutomationEventResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeStartAutomationEventOperationBody(builder, payload)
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
internal fun throwStartAutomationEventError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the given payload bytes, and the call is copied with it. This
    // way the error deserializers and the error metadata both receive a response that carries
    // these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No code or message could be read, so metadata is set from the wrapped response with null
        // error details.
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // The code is matched by exact string comparison: a code that differs from every listed name,
    // even only in case, falls to the else branch. Each matching branch reads the same payload
    // again from the start with a new deserializer instance.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IdempotencyTokenInUseException" -> IdempotencyTokenInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerAutomationException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the base one from the else
    // branch, before it is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fields are accepted in any order. Unknown fields are skipped, and a repeated field keeps its
 * last value. eventStatus arrives as a string and is converted through EventStatus.fromValue.
 */
internal fun deserializeStartAutomationEventOperationBody(builder: StartAutomationEventResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("eventId"))
    val EVENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("eventStatus"))
    val RECOMMENDEDACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendedActionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartAutomationEventResponse"))
        field(EVENTID_DESCRIPTOR)
        field(EVENTSTATUS_DESCRIPTOR)
        field(RECOMMENDEDACTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                EVENTSTATUS_DESCRIPTOR.index -> builder.eventStatus = EventStatus.fromValue(deserializeString())
                RECOMMENDEDACTIONID_DESCRIPTOR.index -> builder.recommendedActionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
