/*
 * Writes an OrganizationConfiguration as a CBOR struct, using the same field names the
 * deserializer above reads. Any null property is left out instead of being written as null.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrganizationConfigurationDocument(serializer: Serializer, input: OrganizationConfiguration) {
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val RULEAPPLYORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleApplyOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("OrganizationConfiguration"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(RULEAPPLYORDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // Written before accountIds. The deserializer dispatches on each field as it arrives, so
        // write order does not need to follow descriptor order. The enum is sent as its string
        // value.
        input.ruleApplyOrder?.let { field(RULEAPPLYORDER_DESCRIPTOR, it.value) }
        // A null list is omitted, while an empty list is written as an empty array. For example,
        // ["1", "2"] becomes a two-element string array.
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }

    }
}
