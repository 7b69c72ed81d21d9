/*
 * Turns the reply to the enrollment-configuration query into a GetEnrollmentConfigurationResponse
 * or a thrown exception. deserialize sends non-success statuses to
 * throwGetEnrollmentConfigurationError, which always throws. It sends success bodies to
 * deserializeGetEnrollmentConfigurationOperationBody, which reads a CBOR map of up to four fields
 * into the builder before correctErrors and build. The error path maps six codes to modeled
 * exceptions and sends any other code to the base exception.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetEnrollmentConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode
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

internal class GetEnrollmentConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetEnrollmentConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnrollmentConfigurationResponse {
        // This check runs before any body parsing. throwGetEnrollmentConfigurationError returns
        // Nothing, so a failed call never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwGetEnrollmentConfigurationError(context, call, payload)
        }
        val builder = GetEnrollmentConfigurationResponse.Builder()
        // With no payload, all four fields stay unset and the response is still built.
        if (payload != null) {
            deserializeGetEnrollmentConfigurationOperationBody(builder, payload)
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
internal fun throwGetEnrollmentConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the bytes already read, so the modeled deserializers and
    // the metadata both see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure here becomes a base ComputeOptimizerAutomationException that carries the
    // original exception as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // OptInRequiredException and NotManagementAccountException are not listed for this operation.
    // Those codes would therefore give the base exception with the service's message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerAutomationException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetEnrollmentConfigurationOperationBody(builder: GetEnrollmentConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Serial names must match the keys in the service's map. A key spelled differently would be
    // skipped without error and leave its builder field unset.
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdatedTimestamp"))
    val ORGANIZATIONRULEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("organizationRuleMode"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEnrollmentConfigurationResponse"))
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(ORGANIZATIONRULEMODE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds, so a wire value of 90 becomes the
                // Instant 90 seconds after the Unix epoch.
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Both enum fields arrive as plain strings and are turned into enum values by
                // fromValue. organizationRuleMode and status use different enum types even though
                // they look alike on the wire.
                ORGANIZATIONRULEMODE_DESCRIPTOR.index -> builder.organizationRuleMode = OrganizationRuleMode.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = EnrollmentStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // A null index means the map has no more keys. Any key other than these four falls
                // to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
