/*
 * Writes a Filter as a CBOR map with a "name" string and a "values" list, mirroring the
 * deserializers beside it. The descriptors are built on each call, and serializeStruct emits name
 * first and then the list.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("Filter"))
        field(nameDescriptor)
        field(valuesDescriptor)
        
    }

    serializer.serializeStruct(objDescriptor) {
        // input.name is written through its value property, not as the object itself.
        field(nameDescriptor, input.name.value)
        listField(valuesDescriptor) {
            
            // Each entry is written as a string in list order. For an empty list the loop writes
            // nothing, leaving values empty.
            for (el0 in input.values) {
                
                serializeString(el0)
            }
        }
    }
}
