/*
 * Writes an IntegerCriteriaCondition as a CBOR map into a serializer the caller supplies, using
 * the same comparison and values keys that deserializeIntegerCriteriaConditionDocument reads.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.IntegerCriteriaCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIntegerCriteriaConditionDocument(serializer: Serializer, input: IntegerCriteriaCondition) {
    val COMPARISON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("comparison"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IntegerCriteriaCondition"))
        field(COMPARISON_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, and a null comparison leaves the key out.
        input.comparison?.let { field(COMPARISON_DESCRIPTOR, it.value) }
        // A null list leaves the key out, but an empty list is still written as an empty array, so
        // the two cases stay distinct on the wire.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeInt(el0)
                }
            }
        }
    }
}
