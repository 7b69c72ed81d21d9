/*
 * Reads an EbsVolumeConfiguration from a CBOR map. iops, sizeInGib and throughput are read as
 * integers and type as a plain string, each stored on the builder, which is then built.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.EbsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeEbsVolumeConfigurationDocument(deserializer: CborDeserializer): EbsVolumeConfiguration {
    val builder = EbsVolumeConfiguration.Builder()
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("iops"))
    val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("sizeInGib"))
    val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("throughput"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EbsVolumeConfiguration"))
        field(IOPS_DESCRIPTOR)
        field(SIZEINGIB_DESCRIPTOR)
        field(THROUGHPUT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the descriptor whose name matches the next
            // key, so keys may arrive in any order. A key repeated in the map overwrites the
            // earlier value.
            when (findNextFieldIndex()) {
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                SIZEINGIB_DESCRIPTOR.index -> builder.sizeInGib = deserializeInt()
                THROUGHPUT_DESCRIPTOR.index -> builder.throughput = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // null marks the end of the map. Any key with no descriptor falls to skipValue, so
                // its value is consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
