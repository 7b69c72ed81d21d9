/*
 * Reads an OrganizationConfiguration from a CBOR struct into a builder and returns the built
 * value. Two field descriptors are registered on an object descriptor. The struct is then walked
 * one field at a time, with each field index dispatched to the matching builder property. Unknown
 * fields are skipped, and the loop ends when no field remains. Fields that never appear stay unset
 * on the builder.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleApplyOrder
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeOrganizationConfigurationDocument(deserializer: CborDeserializer): OrganizationConfiguration {
    val builder = OrganizationConfiguration.Builder()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val RULEAPPLYORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleApplyOrder"))

    // The when below matches findNextFieldIndex() against these descriptors' indexes, so a field
    // left out of this descriptor would be skipped as unknown.
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("OrganizationConfiguration"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(RULEAPPLYORDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTIDS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ACCOUNTIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element anywhere in accountIds fails the whole read instead
                            // of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else { throw DeserializationException("Invalid server response, missing required field from 'accountIds'.") }
                            col0.add(el0)
                        }
                    }
                    // Assigned only after the whole array is read, so an empty CBOR array yields
                    // an empty list rather than null.
                    builder.accountIds = col0
                }
                RULEAPPLYORDER_DESCRIPTOR.index -> builder.ruleApplyOrder = RuleApplyOrder.fromValue(deserializeString())
                // null signals that the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs once, after every field has been read and before build().
    builder.correctErrors()
    return builder.build()
}
