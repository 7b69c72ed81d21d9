/*
 * Reads a RulePreviewTotal struct from a CBOR stream that is already positioned at it. It fills
 * the estimated savings and the recommended action count and skips any other field. Because it
 * uses the caller's deserializer, the stream is left just after this struct for the next read.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RulePreviewTotal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRulePreviewTotalDocument(deserializer: CborDeserializer): RulePreviewTotal {
    val builder = RulePreviewTotal.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val RECOMMENDEDACTIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("recommendedActionCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RulePreviewTotal"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(RECOMMENDEDACTIONCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested savings struct is read in place from the same deserializer by
                // deserializeEstimatedMonthlySavingsDocument. That call must consume the whole
                // nested struct, so the next findNextFieldIndex continues with the following
                // field.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                // The count is read as an Int. If the field is absent, recommendedActionCount
                // stays unset on the builder.
                RECOMMENDEDACTIONCOUNT_DESCRIPTOR.index -> builder.recommendedActionCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
