/*
 * Reads a SummaryDimension from a CBOR struct. Each descriptor gives an expected field an index,
 * and a loop asks the deserializer for the index of the next field. The loop sends that field's
 * value into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.SummaryDimension
import aws.sdk.kotlin.services.computeoptimizerautomation.model.SummaryDimensionKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSummaryDimensionDocument(deserializer: CborDeserializer): SummaryDimension {
    val builder = SummaryDimension.Builder()
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("SummaryDimension"))
        field(keyDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Fields can arrive in any order, and each pass of the loop handles exactly one of them.
        loop@while(true) {
            when (findNextFieldIndex()) {
                keyDescriptor.index -> {
                    // The raw string is mapped through SummaryDimensionKey.fromValue rather than
                    // being stored as text.
                    builder.key = SummaryDimensionKey.fromValue(deserializeString())
                }
                valueDescriptor.index -> {
                    builder.value = deserializeString()
                }
                // A null index means the struct has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
