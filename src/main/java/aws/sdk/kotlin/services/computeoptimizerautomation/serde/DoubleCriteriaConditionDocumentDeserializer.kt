/*
 * Reads a DoubleCriteriaCondition from a CBOR map into its builder, field by field. Each key is
 * matched to a descriptor index. The comparison string is mapped through
 * ComparisonOperator.fromValue, and the values array is collected into a list of doubles.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComparisonOperator
import aws.sdk.kotlin.services.computeoptimizerautomation.model.DoubleCriteriaCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeDoubleCriteriaConditionDocument(deserializer: CborDeserializer): DoubleCriteriaCondition {
    val builder = DoubleCriteriaCondition.Builder()
    val COMPARISON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("comparison"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DoubleCriteriaCondition"))
        field(COMPARISON_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. The loop runs until findNextFieldIndex returns null at the
        // end of the map, and keys with no descriptor are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPARISON_DESCRIPTOR.index -> builder.comparison = ComparisonOperator.fromValue(deserializeString())
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<Double>()
                    while (hasNextElement()) {
                        // A null entry inside the array is rejected, so the resulting list never
                        // holds a null; for example, [1.5, null] throws on the second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'values'.")
                        val el0 = deserializeDouble()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the map are left as the builder had them when build runs.
    builder.correctErrors()
    return builder.build()
}
