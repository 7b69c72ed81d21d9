/*
 * Reads an EbsVolume structure from a CBOR stream into a fresh builder. The object descriptor
 * registers a single "configuration" field, and the loop matches each key's index against it. Any
 * other key is skipped, and the loop ends when findNextFieldIndex returns null. correctErrors runs
 * on the builder before build.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.EbsVolume
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeEbsVolumeDocument(deserializer: CborDeserializer): EbsVolume {
    val builder = EbsVolume.Builder()
    val configurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configuration"))
    
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("EbsVolume"))
        field(configurationDescriptor)
        
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed on rather than this struct scope, so the nested
                // reader consumes the whole configuration value before the loop asks for the next
                // field.
                configurationDescriptor.index -> builder.configuration = deserializeEbsVolumeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
