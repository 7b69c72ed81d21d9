/*
 * Reads a Criteria struct in which each of the eight keys holds a list of condition structs. Each
 * list branch reads its elements with a condition reader chosen by value type.
 * deserializeIntegerCriteriaConditionDocument handles ebsVolumeSizeInGib and lookBackPeriodInDays,
 * and deserializeDoubleCriteriaConditionDocument handles estimatedMonthlySavings.
 * deserializeResourceTagsCriteriaConditionDocument handles resourceTag, and
 * deserializeStringCriteriaConditionDocument handles the other four. All readers share the one
 * deserializer, keys may come in any order, and an absent key leaves its builder field unset.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria
import aws.sdk.kotlin.services.computeoptimizerautomation.model.DoubleCriteriaCondition
import aws.sdk.kotlin.services.computeoptimizerautomation.model.IntegerCriteriaCondition
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceTagsCriteriaCondition
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StringCriteriaCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeCriteriaDocument(deserializer: CborDeserializer): Criteria {
    val builder = Criteria.Builder()
    // All eight descriptors are of kind List. Registering them in OBJ_DESCRIPTOR is what lets
    // findNextFieldIndex return their indexes, and a key not registered there is skipped.
    val EBSVOLUMESIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ebsVolumeSizeInGib"))
    val EBSVOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ebsVolumeType"))
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("estimatedMonthlySavings"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("lookBackPeriodInDays"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("region"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceArn"))
    val RESOURCETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTag"))
    val RESTARTNEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("restartNeeded"))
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

    // The loop asks for one key at a time. Each branch must consume its whole list before the next
    // findNextFieldIndex, because the list readers advance the shared deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null element in any criteria list throws DeserializationException and abandons
                // the whole Criteria, while an empty list yields an empty list. The same rule
                // holds for the seven lists below.
                EBSVOLUMESIZEINGIB_DESCRIPTOR.index -> builder.ebsVolumeSizeInGib = deserializer.deserializeList(EBSVOLUMESIZEINGIB_DESCRIPTOR) {
                    val col0 = mutableListOf<IntegerCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ebsVolumeSizeInGib'.")
                        col0.add(deserializeIntegerCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                EBSVOLUMETYPE_DESCRIPTOR.index -> builder.ebsVolumeType = deserializer.deserializeList(EBSVOLUMETYPE_DESCRIPTOR) {
                    val col0 = mutableListOf<StringCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ebsVolumeType'.")
                        col0.add(deserializeStringCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                // estimatedMonthlySavings here is a list of double conditions, not the single
                // nested struct that the same key holds in AutomationEventStep.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializer.deserializeList(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<DoubleCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'estimatedMonthlySavings'.")
                        col0.add(deserializeDoubleCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                // If a key such as lookBackPeriodInDays appears twice, the second list replaces
                // the first, because each branch assigns a fresh list rather than appending.
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookBackPeriodInDays = deserializer.deserializeList(LOOKBACKPERIODINDAYS_DESCRIPTOR) {
                    val col0 = mutableListOf<IntegerCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'lookBackPeriodInDays'.")
                        col0.add(deserializeIntegerCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                REGION_DESCRIPTOR.index -> builder.region = deserializer.deserializeList(REGION_DESCRIPTOR) {
                    val col0 = mutableListOf<StringCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'region'.")
                        col0.add(deserializeStringCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                // resourceArn conditions are string conditions too, so an ARN criterion is decoded
                // exactly like region.
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializer.deserializeList(RESOURCEARN_DESCRIPTOR) {
                    val col0 = mutableListOf<StringCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceArn'.")
                        col0.add(deserializeStringCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                // resourceTag elements use their own reader, since ResourceTagsCriteriaCondition
                // is a different type from the string conditions in the neighbouring branches.
                RESOURCETAG_DESCRIPTOR.index -> builder.resourceTag = deserializer.deserializeList(RESOURCETAG_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceTagsCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceTag'.")
                        col0.add(deserializeResourceTagsCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                // Each branch builds its list in a fresh col0, so no elements carry over between
                // the string-condition lists even though they share a reader.
                RESTARTNEEDED_DESCRIPTOR.index -> builder.restartNeeded = deserializer.deserializeList(RESTARTNEEDED_DESCRIPTOR) {
                    val col0 = mutableListOf<StringCriteriaCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'restartNeeded'.")
                        col0.add(deserializeStringCriteriaConditionDocument(deserializer))
                    }
                    col0
                }
                // This is the end of the Criteria map. Unknown keys were skipped, so a payload
                // carrying a criterion this reader does not know still decodes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
