/*
 * Reads a CBOR-encoded PreviewResultSummary map, holding a string key and a nested total read by
 * the rule preview total reader on the same deserializer, then calls correctErrors and builds the
 * result.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResultSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePreviewResultSummaryDocument(deserializer: CborDeserializer): PreviewResultSummary {
    val builder = PreviewResultSummary.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("total"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("PreviewResultSummary"))
            field(KEY_DESCRIPTOR)
            field(TOTAL_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than key and total are skipped with skipValue; a null index ends the map.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeRulePreviewTotalDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called only after the last field, so an absent key or total is seen before build.
        builder.correctErrors()
    }
    return builder.build()
}
