/*
 * Writes a Criteria value into a Serializer as one struct whose members are lists of condition
 * objects. Field descriptors pair each list with its CBOR name, and the object descriptor
 * registers them under the "Criteria" name. serializeStruct then walks the input's properties and
 * hands each element to a condition serializer chosen by the element type. String criteria share
 * serializeStringCriteriaConditionDocument, numeric ones use the integer or double variant, and
 * tags use the resource-tag variant.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCriteriaDocument(serializer: Serializer, input: Criteria) {
    // Every descriptor is SerialKind.List because each criterion holds a list of conditions rather
    // than one value; these locals are rebuilt on every call.
    val EBSVOLUMESIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ebsVolumeSizeInGib"))
    val EBSVOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ebsVolumeType"))
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("estimatedMonthlySavings"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("lookBackPeriodInDays"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("region"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceArn"))
    val RESOURCETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTag"))
    val RESTARTNEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("restartNeeded"))

    // Fields are registered alphabetically here, but the write order is set by the serializeStruct
    // block below, so the two orders need not match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Criteria"))
        field(EBSVOLUMESIZEINGIB_DESCRIPTOR)
        field(EBSVOLUMETYPE_DESCRIPTOR)
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCETAG_DESCRIPTOR)
        field(RESTARTNEEDED_DESCRIPTOR)
    }

    // A null property is skipped, so it is absent from the output, while an empty list still
    // produces an empty list field.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.region?.let {
            listField(REGION_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable wraps the element with the function reference so the
                    // serializer can call it, writing each condition as a nested struct.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStringCriteriaConditionDocument))
                }
            }
        }
        input.resourceArn?.let {
            listField(RESOURCEARN_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStringCriteriaConditionDocument))
                }
            }
        }
        input.ebsVolumeType?.let {
            listField(EBSVOLUMETYPE_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStringCriteriaConditionDocument))
                }
            }
        }
        // Size in GiB shares the integer condition serializer with lookBackPeriodInDays.
        input.ebsVolumeSizeInGib?.let {
            listField(EBSVOLUMESIZEINGIB_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeIntegerCriteriaConditionDocument))
                }
            }
        }
        // Savings are written with the double condition serializer, the only non-integer numeric
        // criterion here.
        input.estimatedMonthlySavings?.let {
            listField(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDoubleCriteriaConditionDocument))
                }
            }
        }
        input.resourceTag?.let {
            listField(RESOURCETAG_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceTagsCriteriaConditionDocument))
                }
            }
        }
        input.lookBackPeriodInDays?.let {
            listField(LOOKBACKPERIODINDAYS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeIntegerCriteriaConditionDocument))
                }
            }
        }
        // restartNeeded goes through the string condition serializer, like region, resourceArn and
        // ebsVolumeType.
        input.restartNeeded?.let {
            listField(RESTARTNEEDED_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStringCriteriaConditionDocument))
                }
            }
        }
    }
}
