/*
 * Writes a StringCriteriaCondition as a CBOR-named struct. Field descriptors for the comparison
 * enum and the values list are registered on one object descriptor, and then only the fields that
 * are set on the input are written.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.StringCriteriaCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStringCriteriaConditionDocument(serializer: Serializer, input: StringCriteriaCondition) {
    val comparisonDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("comparison"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("StringCriteriaCondition"))
        field(comparisonDescriptor)
        field(valuesDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // The enum goes out as its wire string through value, and a null comparison writes no key
        // at all.
        input.comparison?.let { field(comparisonDescriptor, it.value) }
        // A null list is left out, but an empty list still reaches listField and is written with
        // no elements.
        input.values?.let {
            listField(valuesDescriptor) {
                for (element0 in it) {
                    serializeString(element0)
                }
            }
        }
    }
}
