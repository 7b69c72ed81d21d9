/*
 * Writes a RecommendedActionFilter as a CBOR map that holds its name and its list of values. The
 * key names come from the descriptors registered on OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecommendedActionFilterDocument(serializer: Serializer, input: RecommendedActionFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendedActionFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is an enum and is written as its string value.
        field(NAME_DESCRIPTOR, input.name.value)
        listField(VALUES_DESCRIPTOR) {
            // Values are written in list order, each as a string. An empty list still writes an
            // empty array under the values key.
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
