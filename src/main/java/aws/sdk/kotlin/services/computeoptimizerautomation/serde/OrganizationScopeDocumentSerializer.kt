/*
 * Writes an OrganizationScope as a CBOR struct whose only field is the accountIds string list. It
 * uses the same descriptor layout as the OrganizationConfiguration serializer, minus
 * ruleApplyOrder.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrganizationScopeDocument(serializer: Serializer, input: OrganizationScope) {
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("OrganizationScope"))
        field(ACCOUNTIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // When accountIds is null, the struct is written with no fields. When it is empty, the
        // struct carries an empty array.
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }

    }
}
