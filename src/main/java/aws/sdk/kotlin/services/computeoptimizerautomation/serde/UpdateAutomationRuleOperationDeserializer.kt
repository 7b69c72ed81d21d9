/*
 * Turns the HTTP response of an UpdateAutomationRule call into either an
 * UpdateAutomationRuleResponse or a thrown exception. deserialize checks the status first. A
 * non-success status goes to throwUpdateAutomationRuleError, which reads the rpcv2Cbor error code
 * and picks a matching exception deserializer. A success status lets
 * deserializeUpdateAutomationRuleOperationBody fill a response builder from the CBOR map, key by
 * key. The criteria, organization configuration and schedule values are handed to their own
 * document deserializers, which read from the same CborDeserializer.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * As a NonStreaming deserializer it receives the whole body at once as a byte array, or null when
 * there is none.
 */
internal class UpdateAutomationRuleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAutomationRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAutomationRuleResponse {
        // throwUpdateAutomationRuleError returns Nothing, so the builder code below only runs for
        // a success status.
        if (!call.response.status.isSuccess()) {
            throwUpdateAutomationRuleError(context, call, payload)
        }
        val builder = UpdateAutomationRuleResponse.Builder()
        // A null payload is not an error: the builder is still corrected and built with no fields
        // read.
        if (payload != null) {
            deserializeUpdateAutomationRuleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing because every path ends in a throw, either the parse-failure exception or the
 * one chosen by error code.
 */
internal fun throwUpdateAutomationRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // preload error payload
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each exception deserializer below reads the
    // already-loaded payload rather than the original response.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an rpcv2Cbor error, a generic service exception is thrown
    // with the parse failure as its cause, and metadata is attached with null error details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Dispatch is on the exact error code string; for example "ThrottlingException" builds that
    // exception from the same payload. Any code not listed falls back to a generic
    // ComputeOptimizerAutomationException carrying only the parsed message.
    val ex = when (details.code) {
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
        else -> ComputeOptimizerAutomationException(details.message)
    }

    // Metadata is attached to whichever exception was chosen, the fallback included, before it is
    // thrown.
    ex.setAseErrorMetadata(wrappedResponse, details)
    throw ex
}

internal fun deserializeUpdateAutomationRuleOperationBody(builder: UpdateAutomationRuleResponse.Builder, payload: ByteArray) {
    // This one deserializer is passed to the nested document deserializers, which continue reading
    // from its current position in the map.
    val deserializer = CborDeserializer(payload)

    // Each descriptor pairs a CBOR key with its value kind; registering them with field below
    // gives each the index that findNextFieldIndex reports for that key.
    val createdTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("createdTimestamp"))
    val criteriaDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("criteria"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
    val lastUpdatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdatedTimestamp"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val organizationConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("organizationConfiguration"))
    val priorityDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("priority"))
    val recommendedActionTypesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionTypes"))
    val ruleArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleArn"))
    val ruleRevisionDescriptor = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ruleRevision"))
    val ruleTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleType"))
    val scheduleDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("schedule"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateAutomationRuleResponse"))
        field(createdTimestampDescriptor)
        field(criteriaDescriptor)
        field(descriptionDescriptor)
        field(lastUpdatedTimestampDescriptor)
        field(nameDescriptor)
        field(organizationConfigurationDescriptor)
        field(priorityDescriptor)
        field(recommendedActionTypesDescriptor)
        field(ruleArnDescriptor)
        field(ruleRevisionDescriptor)
        field(ruleTypeDescriptor)
        field(scheduleDescriptor)
        field(statusDescriptor)
    }

    // Keys may arrive in any order. Each pass reads one key and its value; unknown keys fall to
    // skipValue and are discarded, and null ends the loop once the map is exhausted.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are decoded as epoch seconds.
                createdTimestampDescriptor.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                criteriaDescriptor.index -> builder.criteria = deserializeCriteriaDocument(deserializer)
                descriptionDescriptor.index -> builder.description = deserializeString()
                lastUpdatedTimestampDescriptor.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                nameDescriptor.index -> builder.name = deserializeString()
                organizationConfigurationDescriptor.index -> builder.organizationConfiguration = deserializeOrganizationConfigurationDocument(deserializer)
                priorityDescriptor.index -> builder.priority = deserializeString()
                // An empty CBOR array yields an empty list, not null, so callers can tell "absent"
                // from "empty".
                recommendedActionTypesDescriptor.index -> builder.recommendedActionTypes = deserializer.deserializeList(recommendedActionTypesDescriptor) {
                    val col0 = mutableListOf<RecommendedActionType>()
                    loop@while (true) {
                        if (!hasNextElement()) {
                            break@loop
                        }
                        // A null element inside the array is rejected with
                        // DeserializationException rather than being stored in the list.
                        val el0 = if (nextHasValue()) {
                            deserializeString().let {
                                RecommendedActionType.fromValue(it)
                            }
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'recommendedActionTypes'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                ruleArnDescriptor.index -> builder.ruleArn = deserializeString()
                ruleRevisionDescriptor.index -> builder.ruleRevision = deserializeLong()
                // Enum fields arrive as strings and are converted with fromValue, as the list
                // elements are.
                ruleTypeDescriptor.index -> builder.ruleType = deserializeString().let { RuleType.fromValue(it) }
                scheduleDescriptor.index -> builder.schedule = deserializeScheduleDocument(deserializer)
                statusDescriptor.index -> builder.status = deserializeString().let { RuleStatus.fromValue(it) }
                // findNextFieldIndex returns null when there are no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
