/*
 * Reads a ResourceTagsCriteriaCondition from a CBOR map: the comparison string is mapped to
 * ComparisonOperator, key is read as text, and values is read as a CBOR list of strings, with
 * other keys skipped until the map ends.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComparisonOperator
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceTagsCriteriaCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeResourceTagsCriteriaConditionDocument(deserializer: CborDeserializer) : ResourceTagsCriteriaCondition {
    val builder = ResourceTagsCriteriaCondition.Builder()
    val COMPARISON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("comparison"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResourceTagsCriteriaCondition"))
        field(COMPARISON_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum is resolved from its wire string by ComparisonOperator.fromValue.
                COMPARISON_DESCRIPTOR.index -> builder.comparison = ComparisonOperator.fromValue(deserializeString())
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    // A new list is collected each time values appears, so an empty CBOR array
                    // yields an empty list and a repeated values key replaces the earlier list.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored; for example, a values
                        // array of "a" and null fails on its second element with
                        // DeserializationException.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'values'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
