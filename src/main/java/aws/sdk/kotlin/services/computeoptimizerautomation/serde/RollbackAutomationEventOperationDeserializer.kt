/*
 * Turns the HTTP response of the RollbackAutomationEvent operation into either a response object
 * or a thrown exception. The deserializer class checks the status first. Non-success responses go
 * to throwRollbackAutomationEventError, which never returns. Success responses are decoded from
 * CBOR by deserializeRollbackAutomationEventOperationBody into a builder, then finished with
 * correctErrors and build. The error path parses the rpcv2Cbor error body, picks a typed exception
 * by its code, and attaches the response and error details as metadata.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RollbackAutomationEventResponse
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

/**
 * The class holds no state. On success with a null payload, body decoding is skipped, so the
 * builder holds only its defaults before correctErrors runs.
 */
class RollbackAutomationEventOperationDeserializer : HttpDeserializer.NonStreaming<RollbackAutomationEventResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): RollbackAutomationEventResponse {
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so it always throws. This return exists only to
            // satisfy the declared return type.
            return throwRollbackAutomationEventError(context, call, payload)
        }

        return RollbackAutomationEventResponse.Builder().apply {
                    if (payload != null) {
                        deserializeRollbackAutomationEventOperationBody(this, payload)
                    }
                }
            .apply { correctErrors() }
            .build()
    }
}

internal fun throwRollbackAutomationEventError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is reattached to the response so that the exception deserializers and the error
    // metadata receive a response carrying the bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // attempt to parse error details
    val errorDetails = try {
        // If the body cannot be parsed as an rpcv2Cbor error, a generic service exception is
        // thrown instead. It wraps the cause and carries response metadata but no error details.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        val e = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // determine exception to throw based on error code
    val e = when (errorDetails.code) {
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

    // Metadata is set after the exception is chosen, so typed and fallback exceptions alike carry
    // the response and the parsed details. An unlisted code falls back to the base exception with
    // the server's message.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeRollbackAutomationEventOperationBody(builder: RollbackAutomationEventResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  CborSerialName("eventId"))
    val EVENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,  CborSerialName("eventStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RollbackAutomationEventResponse"))
        field(EVENTID_DESCRIPTOR)
        field(EVENTSTATUS_DESCRIPTOR)
    }
    // Fields are read in any order until findNextFieldIndex returns null at the end of the struct.
    // Unknown fields are skipped rather than failing the decode.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // The status arrives as a string and is mapped with fromValue. How an unrecognized
                // value is handled depends on EventStatus.
                EVENTSTATUS_DESCRIPTOR.index -> builder.eventStatus = EventStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
