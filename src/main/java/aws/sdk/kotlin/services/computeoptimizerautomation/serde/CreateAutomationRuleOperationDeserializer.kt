/*
 * Converts the reply to a CreateAutomationRule call into either a CreateAutomationRuleResponse or
 * a thrown exception. On a success status, deserialize fills a builder from the CBOR body through
 * deserializeCreateAutomationRuleOperationBody. On any other status it hands off to
 * throwCreateAutomationRuleError. That function reads the error code from the same payload, picks
 * a matching exception deserializer, attaches the error metadata and throws. Nested structures and
 * list elements are read by helper functions that receive the same CborDeserializer, so they
 * continue from the current position in the stream.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.Tag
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
 * Non-streaming deserializer: it gets the whole body as one byte array, which may be null, rather
 * than a stream.
 */
internal class CreateAutomationRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateAutomationRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAutomationRuleResponse {
        // The error path returns Nothing, so control never reaches the builder code for a failed
        // status.
        if (!call.response.status.isSuccess()) {
            throwCreateAutomationRuleError(context, call, payload)
        }
        val builder = CreateAutomationRuleResponse.Builder()
        // With a null payload the builder is never filled, and the response keeps every builder
        // default.
        if (payload != null) {
            deserializeCreateAutomationRuleOperationBody(builder, payload)
        }
        // correctErrors runs on both paths, with or without a body, before build is called.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared as Nothing, so every path ends in a throw: a parse failure, a known error code or the
 * generic fallback.
 */
internal fun throwCreateAutomationRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is put back onto the response. Each exception
    // deserializer and the metadata step then see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Only the error code and message are parsed here; the chosen exception deserializer parses
    // the full body again.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be decoded as an rpcv2Cbor error, the throw carries the decode
        // failure as its cause and null error details.
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // The dispatch uses exact, case-sensitive string matching on the code. An unrecognised code
    // becomes the service base exception, which carries only the server's message.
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
    // Metadata is attached after the exception is built, so specific and generic exceptions carry
    // the same response and error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads every known response field from a CBOR map into builder. Fields absent from the payload
 * are left as they were in the builder.
 */
internal fun deserializeCreateAutomationRuleOperationBody(builder: CreateAutomationRuleResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The descriptors are rebuilt on every call. Each case in the loop below compares the index
    // reported by findNextFieldIndex against these descriptors' indices.
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("createdTimestamp"))
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("criteria"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val ORGANIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("organizationConfiguration"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("priority"))
    val RECOMMENDEDACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionTypes"))
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleArn"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleId"))
    val RULEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ruleRevision"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleType"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    // The order in which fields are registered here fixes the set of names the struct reader
    // recognises; no other names are recognised.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateAutomationRuleResponse"))
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(CRITERIA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORGANIZATIONCONFIGURATION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RECOMMENDEDACTIONTYPES_DESCRIPTOR)
        field(RULEARN_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(RULEREVISION_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop is labelled so that the null case can leave the while loop and not just the
        // when.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as seconds since the Unix epoch; for example, 90 becomes
                // an Instant 90 seconds after it.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested structs are passed to their document helpers with the same deserializer,
                // so the read position stays consistent.
                CRITERIA_DESCRIPTOR.index -> builder.criteria = deserializeCriteriaDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORGANIZATIONCONFIGURATION_DESCRIPTOR.index -> builder.organizationConfiguration = deserializeOrganizationConfigurationDocument(deserializer)
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeString()
                RECOMMENDEDACTIONTYPES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<RecommendedActionType>()
                    deserializer.deserializeList(RECOMMENDEDACTIONTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the list fails the whole response instead of
                            // being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'recommendedActionTypes'.")
                            }
                            val el0 = deserializeString()
                            // Each enum arrives as a plain string and is mapped with fromValue.
                            col0.add(RecommendedActionType.fromValue(el0))
                        }
                    }
                    builder.recommendedActionTypes = col0
                }
                RULEARN_DESCRIPTOR.index -> builder.ruleArn = deserializeString()
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // ruleRevision is read as a 64-bit Long.
                RULEREVISION_DESCRIPTOR.index -> builder.ruleRevision = deserializeLong()
                // ruleType and status are CBOR strings converted through their enum's fromValue.
                RULETYPE_DESCRIPTOR.index -> builder.ruleType = RuleType.fromValue(deserializeString())
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = RuleStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            // Each tag is a nested struct read by deserializeTagDocument from the
                            // current position.
                            val el1 = deserializeTagDocument(deserializer)
                            col1.add(el1)
                        }
                    }
                    builder.tags = col1
                }
                // A null index marks the end of the map. Any other unmatched index is a field not
                // listed above, and skipValue consumes it so that parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
