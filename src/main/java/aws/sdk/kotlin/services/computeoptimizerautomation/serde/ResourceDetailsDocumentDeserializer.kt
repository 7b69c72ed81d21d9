/*
 * Reads the ResourceDetails union from a CBOR map, turning an ebsVolume key into the EbsVolume
 * variant and any other key into SdkUnknown.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeResourceDetailsDocument(deserializer: CborDeserializer) : ResourceDetails {
    // Starts as null so that a map with no entries can be detected and rejected at the end.
    var value: ResourceDetails? = null
    val EBSVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ebsVolume"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResourceDetails"))
        field(EBSVOLUME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EBSVOLUME_DESCRIPTOR.index -> value = ResourceDetails.EbsVolume(deserializeEbsVolumeDocument(deserializer))
                null -> break@loop
                else -> {
                    // Each key overwrites value, so the last key decides the variant: ebsVolume
                    // followed by an unknown key yields SdkUnknown.
                    value = ResourceDetails.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty map leaves value null, which raises DeserializationException instead of returning a
    // variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ResourceDetails")
}
