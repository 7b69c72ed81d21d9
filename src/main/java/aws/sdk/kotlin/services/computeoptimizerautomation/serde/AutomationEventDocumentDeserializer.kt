/*
 * Decodes a CBOR-encoded AutomationEvent struct into the model type. Each known map key is matched
 * through its field descriptor and copied into an AutomationEvent.Builder. Enum members are turned
 * into their enum types from their wire strings, and timestamps are read as epoch seconds. The
 * nested savings struct is decoded by deserializeEstimatedMonthlySavingsDocument on the same
 * deserializer. After the map ends, the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EventType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of an AutomationEvent map; fields that
 * never appear in the input stay unset on the builder.
 */
public fun deserializeAutomationEventDocument(deserializer: CborDeserializer): AutomationEvent {
    val builder = AutomationEvent.Builder()
    // Descriptors are rebuilt on every call; each CborSerialName must match the wire key exactly,
    // or that field falls into the skip branch and is lost.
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
    // The object descriptor groups the fifteen field descriptors under the struct name;
    // findNextFieldIndex reports a key as the index of the descriptor registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutomationEvent"))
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

    // Keys can arrive in any order, so the loop dispatches on each one as it comes; a key that
    // appears twice simply overwrites the earlier builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Read as epoch seconds, so a wire value of 60 becomes an Instant one minute after
                // the epoch.
                COMPLETEDTIMESTAMP_DESCRIPTOR.index -> builder.completedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read through the same deserializer, which consumes that
                // whole value before the loop asks for the next key.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                EVENTDESCRIPTION_DESCRIPTOR.index -> builder.eventDescription = deserializeString()
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // The wire value is a plain string that is converted with EventStatus.fromValue,
                // and the same pattern is used for eventType and resourceType.
                EVENTSTATUS_DESCRIPTOR.index -> builder.eventStatus = EventStatus.fromValue(deserializeString())
                EVENTSTATUSREASON_DESCRIPTOR.index -> builder.eventStatusReason = deserializeString()
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = EventType.fromValue(deserializeString())
                RECOMMENDEDACTIONID_DESCRIPTOR.index -> builder.recommendedActionId = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // A null index means the map has no more entries and ends the loop; any other
                // index that matches no descriptor has its value skipped so the reader stays
                // aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been read, so it sees the final builder state before build
    // produces the immutable event.
    builder.correctErrors()
    return builder.build()
}
