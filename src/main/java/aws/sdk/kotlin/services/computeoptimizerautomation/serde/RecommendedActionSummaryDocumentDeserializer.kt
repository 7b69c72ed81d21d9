/*
 * Reads a RecommendedActionSummary from a CBOR map by walking its entries and filling a builder,
 * handing the nested total to the RecommendedActionTotal reader on the same deserializer.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRecommendedActionSummaryDocument(deserializer: CborDeserializer) : RecommendedActionSummary {
    val builder = RecommendedActionSummary.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("total"))
    // The descriptors are rebuilt on every call, and the indexes the when branches compare against
    // come from registering each field in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendedActionSummary"))
        field(KEY_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than key and total fall to skipValue, so an unexpected field is consumed
            // without touching the builder.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeRecommendedActionTotalDocument(deserializer)
                // A null index means the map has no more entries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
