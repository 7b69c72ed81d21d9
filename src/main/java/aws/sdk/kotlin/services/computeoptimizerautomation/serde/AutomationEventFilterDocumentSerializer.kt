/*
 * Writes an AutomationEventFilter as a CBOR struct. The filter's name is written as its string
 * value under "name", and its values are written as a list of strings under "values".
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes into the given serializer and returns nothing.
 */
public fun serializeAutomationEventFilterDocument(serializer: Serializer, input: AutomationEventFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutomationEventFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written as its underlying wire string, not as the enum object.
        field(NAME_DESCRIPTOR, input.name.value)
        // Elements are written in iteration order; an empty values collection still produces the
        // key, with an empty list.
        listField(VALUES_DESCRIPTOR) {
            for (el in input.values) {
                serializeString(el)
            }
        }
    }
}
