/*
 * Writes a ResourceTagsCriteriaCondition as a nested CBOR struct through a caller-supplied
 * Serializer. Only fields that are set are written. The caller must call it at the point where a
 * struct value belongs.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceTagsCriteriaCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeResourceTagsCriteriaConditionDocument(serializer: Serializer, input: ResourceTagsCriteriaCondition) {
    val COMPARISON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,  CborSerialName("comparison"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  CborSerialName("key"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,  CborSerialName("values"))
    // The descriptors are rebuilt on each call. The object descriptor lists all three fields and
    // labels the struct with its CBOR name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResourceTagsCriteriaCondition"))
        field(COMPARISON_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are left out entirely rather than written as null. The enum is written as its
    // string value.
    input.comparison?.let { struct.field(COMPARISON_DESCRIPTOR, it.value) }
    input.key?.let { struct.field(KEY_DESCRIPTOR, it) }
    input.values?.let { 
        // Elements are written in order as CBOR strings. An empty but non-null list still produces
        // an empty list field.
        struct.listField(VALUES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }
    }
    struct.endStruct()
}
