/*
 * Writes a DoubleCriteriaCondition as a struct through any Serializer, using the same field names
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.DoubleCriteriaCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDoubleCriteriaConditionDocument(serializer: Serializer, input: DoubleCriteriaCondition) {
    val COMPARISON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("comparison"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DoubleCriteriaCondition"))
        field(COMPARISON_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as null. The comparison goes out as its
        // enum's value string, which fromValue maps back when it is read.
        input.comparison?.let { field(COMPARISON_DESCRIPTOR, it.value) }
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    // Each element is written in list order, so an empty list yields an empty
                    // array.
                    serializeDouble(el0)
                }
            }
        }
    }
}
