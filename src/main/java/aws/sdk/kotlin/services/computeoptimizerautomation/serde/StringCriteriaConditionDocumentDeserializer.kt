/*
 * Reads a StringCriteriaCondition struct from a CBOR stream that is already positioned at it. It
 * fills comparison and the values list and skips any other field. Because it uses the caller's
 * deserializer, the stream ends up just past this struct for whatever reads next.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComparisonOperator
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StringCriteriaCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeStringCriteriaConditionDocument(deserializer: CborDeserializer): StringCriteriaCondition {
    val builder = StringCriteriaCondition.Builder()
    val COMPARISON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("comparison"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StringCriteriaCondition"))
        field(COMPARISON_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // comparison arrives as a plain string and is mapped to ComparisonOperator through
                // fromValue.
                COMPARISON_DESCRIPTOR.index -> builder.comparison = ComparisonOperator.fromValue(deserializeString())
                // An empty "values" array gives an empty list, not null; only an absent field
                // leaves values null. Elements keep their order, and duplicates are kept as
                // received.
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A CBOR null element stops the whole read with DeserializationException
                        // instead of being dropped. For example, ["a", null] fails on its second
                        // item.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'values'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
