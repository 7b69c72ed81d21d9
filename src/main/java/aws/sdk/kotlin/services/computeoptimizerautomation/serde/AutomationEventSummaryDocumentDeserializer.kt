/*
 * Reads an AutomationEventSummary struct. The dimensions list is decoded element by element with
 * deserializeSummaryDimensionDocument. total is a single nested struct read by
 * deserializeSummaryTotalsDocument. Both readers work on the shared deserializer.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventSummary
import aws.sdk.kotlin.services.computeoptimizerautomation.model.SummaryDimension
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAutomationEventSummaryDocument(deserializer: CborDeserializer): AutomationEventSummary {
    val builder = AutomationEventSummary.Builder()
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("dimensions"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutomationEventSummary"))
        field(DIMENSIONS_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializer.deserializeList(DIMENSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SummaryDimension>()
                    // An empty dimensions list builds an empty list. A null element throws
                    // DeserializationException and stops the whole summary from being read, so a
                    // partly decoded list is never returned.
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'dimensions'.")
                        col0.add(deserializeSummaryDimensionDocument(deserializer))
                    }
                    col0
                }
                // If the total key is absent, the builder field is left unset before correctErrors
                // and build run.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeSummaryTotalsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
