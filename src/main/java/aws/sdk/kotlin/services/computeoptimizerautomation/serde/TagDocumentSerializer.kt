/*
 * Writes a Tag as a CBOR struct named Tag with key and value fields. It uses the same serial names
 * that deserializeTagDocument reads, so a written tag reads back into the same fields.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagDocument(serializer: Serializer, input: Tag) {
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("Tag"))
        field(keyDescriptor)
        field(valueDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Unlike the optional fields in the condition serializer, key and value are passed to
        // field with no null check.
        field(keyDescriptor, input.key)
        field(valueDescriptor, input.value)
    }
}
