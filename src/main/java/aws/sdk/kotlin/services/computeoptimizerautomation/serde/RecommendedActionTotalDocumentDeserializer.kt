/*
 * Reads a RecommendedActionTotal from CBOR: the savings struct goes to its own document reader on
 * the same deserializer, the count is read as an integer, and any other key is skipped until the
 * map ends.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionTotal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRecommendedActionTotalDocument(deserializer: CborDeserializer) : RecommendedActionTotal {
    val builder = RecommendedActionTotal.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val RECOMMENDEDACTIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("recommendedActionCount"))
    // Field indexes come from registering each field here, and the when branches below match
    // against them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendedActionTotal"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(RECOMMENDEDACTIONCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                // recommendedActionCount stays unset on the builder when the key is absent,
                // because only keys that are present reach a branch.
                RECOMMENDEDACTIONCOUNT_DESCRIPTOR.index -> builder.recommendedActionCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder goes through correctErrors before build whether or not any field was read.
    return builder.correctErrors().build()
}
