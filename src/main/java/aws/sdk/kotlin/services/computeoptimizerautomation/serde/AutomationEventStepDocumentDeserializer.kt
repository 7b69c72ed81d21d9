/*
 * Reads one AutomationEventStep struct from a CborDeserializer positioned at it. Scalar keys are
 * decoded in place, and the two enum keys are mapped from strings with fromValue. The
 * estimatedMonthlySavings key is delegated to deserializeEstimatedMonthlySavingsDocument on the
 * same deserializer, which continues from the current position. Keys may arrive in any order, and
 * a key seen twice keeps its last value because each branch assigns the builder field again.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StepStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StepType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAutomationEventStepDocument(deserializer: CborDeserializer): AutomationEventStep {
    val builder = AutomationEventStep.Builder()
    val COMPLETEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("completedTimestamp"))
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("eventId"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
    val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTimestamp"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stepId"))
    val STEPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("stepStatus"))
    val STEPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("stepType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutomationEventStep"))
        field(COMPLETEDTIMESTAMP_DESCRIPTOR)
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(STARTTIMESTAMP_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(STEPSTATUS_DESCRIPTOR)
        field(STEPTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both completedTimestamp and startTimestamp are read as epoch seconds, so a value
                // of 86400 decodes to one day after the Unix epoch.
                COMPLETEDTIMESTAMP_DESCRIPTOR.index -> builder.completedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested reader must consume exactly the savings struct, because this loop
                // resumes with findNextFieldIndex right after it returns.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                STARTTIMESTAMP_DESCRIPTOR.index -> builder.startTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                STEPSTATUS_DESCRIPTOR.index -> builder.stepStatus = StepStatus.fromValue(deserializeString())
                STEPTYPE_DESCRIPTOR.index -> builder.stepType = StepType.fromValue(deserializeString())
                // Reaching the end of the struct ends the loop. Unregistered keys are skipped, so
                // extra fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
