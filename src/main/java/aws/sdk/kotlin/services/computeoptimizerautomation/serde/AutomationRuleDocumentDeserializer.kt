/*
 * Reads one AutomationRule struct from a CborDeserializer positioned at it and returns the built
 * rule. Strings and the Long revision are read directly, timestamps as epoch seconds, and enums
 * through fromValue. The organizationConfiguration and schedule structs go through their own
 * document readers, and the recommendedActionTypes and tags lists are read element by element. All
 * nested readers share the one deserializer, so each must consume exactly its value before this
 * loop asks for the next key.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationRule
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAutomationRuleDocument(deserializer: CborDeserializer): AutomationRule {
    val builder = AutomationRule.Builder()
    // The descriptors are local to the call and become reachable by findNextFieldIndex only once
    // registered in OBJ_DESCRIPTOR below. A key whose descriptor is not registered is skipped
    // rather than read.
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("createdTimestamp"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdatedTimestamp"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val ORGANIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("organizationConfiguration"))
    // priority is declared as a String, not a number, so a value such as "1" is kept as text.
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("priority"))
    val RECOMMENDEDACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionTypes"))
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleArn"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleId"))
    val RULEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ruleRevision"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleType"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutomationRule"))
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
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
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORGANIZATIONCONFIGURATION_DESCRIPTOR.index -> builder.organizationConfiguration = deserializeOrganizationConfigurationDocument(deserializer)
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeString()
                // Each list element is a string mapped to RecommendedActionType. A null element
                // fails the read with DeserializationException, while an empty list yields an
                // empty list.
                RECOMMENDEDACTIONTYPES_DESCRIPTOR.index -> builder.recommendedActionTypes = deserializer.deserializeList(RECOMMENDEDACTIONTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendedActionType>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'recommendedActionTypes'.")
                        col0.add(RecommendedActionType.fromValue(deserializeString()))
                    }
                    col0
                }
                RULEARN_DESCRIPTOR.index -> builder.ruleArn = deserializeString()
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // ruleRevision uses the Long reader, so a revision of 3000000000 fits even though
                // it exceeds the Int range.
                RULEREVISION_DESCRIPTOR.index -> builder.ruleRevision = deserializeLong()
                RULETYPE_DESCRIPTOR.index -> builder.ruleType = RuleType.fromValue(deserializeString())
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = RuleStatus.fromValue(deserializeString())
                // Tags are structs, so each element goes to deserializeTagDocument. As with the
                // action types, a null element aborts the whole rule.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col0.add(deserializeTagDocument(deserializer))
                    }
                    col0
                }
                // The loop ends only at the struct's end. Until then every key is either assigned
                // or skipped, so no value is left half-read when the next key is requested.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
