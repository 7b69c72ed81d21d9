/*
 * Reads a Tag from a CBOR struct by matching field indexes from the deserializer against the key
 * and value descriptors. It stores each string in a builder until the struct ends, and then
 * corrects and builds it.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTagDocument(deserializer: CborDeserializer): Tag {
    val builder = Tag.Builder()
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("Tag"))
        field(keyDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // If a field repeats, the later value overwrites the earlier one. For example, key "a"
            // followed by key "b" leaves key = "b".
            when (findNextFieldIndex()) {
                keyDescriptor.index -> {
                    builder.key = deserializeString()
                }
                valueDescriptor.index -> {
                    builder.value = deserializeString()
                }
                // Unknown fields are skipped with skipValue, so extra data from the service does
                // not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
