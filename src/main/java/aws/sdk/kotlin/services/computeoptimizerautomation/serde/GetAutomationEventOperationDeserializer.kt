/*
 * Turns a GetAutomationEvent HTTP response into either a GetAutomationEventResponse or a thrown
 * service exception. The status is checked first: a non-success status goes to
 * throwGetAutomationEventError, which never returns, so the builder is only made for successful
 * calls. The success path fills the builder from the CBOR body, where fifteen fields are
 * registered. It hands the nested savings map to deserializeEstimatedMonthlySavingsDocument on the
 * same deserializer. The error path parses the error code and picks a modeled exception
 * deserializer by it, then attaches error metadata taken from a response copy that carries the
 * payload.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetAutomationEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EventType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceType
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class GetAutomationEventOperationDeserializer : HttpDeserializer.NonStreaming<GetAutomationEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutomationEventResponse {
        val httpResponse = call.response
        // A status such as 403 or 500 is not a success. Because the error function returns
        // Nothing, control cannot fall through to the builder.
        if (!httpResponse.status.isSuccess()) throwGetAutomationEventError(context, call, payload)
        val builder = GetAutomationEventResponse.Builder()
        // A successful call with a null payload returns a response with no fields set.
        if (payload != null) deserializeGetAutomationEventOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the error code picks the modeled exception, an unknown code gives the base exception
 * with the service's message, and an unreadable body gives the base exception with the parse failure
 * as its cause.
 */
internal fun throwGetAutomationEventError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes that were already read, and call.copy swaps
    // it in. Each exception deserializer and the metadata step therefore receive the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Metadata is still attached from the wrapped response here, with null details, since no
        // error code could be read.
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // The code must match a modeled name exactly. For example, a code of "ForbiddenException" goes
    // through ForbiddenExceptionDeserializer, which rereads the same payload for its message
    // field.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerAutomationException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, including the fallback
    // base exception, carries the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the success body into the builder. The descriptors are local values created on each call,
 * and the index each one is matched by comes from its registration in OBJ_DESCRIPTOR.
 */
internal fun deserializeGetAutomationEventOperationBody(builder: GetAutomationEventResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val COMPLETEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("completedTimestamp"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("createdTimestamp"))
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val EVENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("eventDescription"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("eventId"))
    val EVENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("eventStatus"))
    val EVENTSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("eventStatusReason"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("eventType"))
    val RECOMMENDEDACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendedActionId"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetAutomationEventResponse"))
        field(ACCOUNTID_DESCRIPTOR)
        field(COMPLETEDTIMESTAMP_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(EVENTDESCRIPTION_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(EVENTSTATUS_DESCRIPTOR)
        field(EVENTSTATUSREASON_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(RECOMMENDEDACTIONID_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Both timestamps are decoded with TimestampFormat.EPOCH_SECONDS, so the value is
                // a count of seconds since the Unix epoch.
                COMPLETEDTIMESTAMP_DESCRIPTOR.index -> builder.completedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The outer deserializer is reused rather than this struct scope, so the helper
                // consumes the whole nested map before the loop resumes at the next outer key.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                EVENTDESCRIPTION_DESCRIPTOR.index -> builder.eventDescription = deserializeString()
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // The three enum fields, eventStatus, eventType and resourceType, arrive as
                // strings and are mapped through each enum's fromValue.
                EVENTSTATUS_DESCRIPTOR.index -> builder.eventStatus = EventStatus.fromValue(deserializeString())
                EVENTSTATUSREASON_DESCRIPTOR.index -> builder.eventStatusReason = deserializeString()
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = EventType.fromValue(deserializeString())
                RECOMMENDEDACTIONID_DESCRIPTOR.index -> builder.recommendedActionId = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // A null index means the map has no more entries. Keys with no registered
                // descriptor fall to skipValue, so unrecognised fields are consumed and ignored
                // rather than stopping the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
