/*
 * Reads a SummaryTotals from a CBOR struct. The same descriptor-driven loop as the other readers
 * fills a builder. An integer count is read directly, and the nested savings struct is handed to
 * its own document reader.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.SummaryTotals
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSummaryTotalsDocument(deserializer: CborDeserializer): SummaryTotals {
    val builder = SummaryTotals.Builder()
    val automationEventCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("automationEventCount"))
    val estimatedMonthlySavingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("SummaryTotals"))
        field(automationEventCountDescriptor)
        field(estimatedMonthlySavingsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                automationEventCountDescriptor.index -> {
                    // The count is read as a CBOR integer into an Int.
                    builder.automationEventCount = deserializeInt()
                }
                estimatedMonthlySavingsDescriptor.index -> {
                    // The same deserializer is passed down, so the nested reader consumes the
                    // whole inner struct. This loop then resumes at the next outer field.
                    builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                }
                // The loop stops when no fields remain, and any field not in objDescriptor is
                // skipped so the reader stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field that never appeared is left at the builder's default before correction and build.
    builder.correctErrors()
    return builder.build()
}
