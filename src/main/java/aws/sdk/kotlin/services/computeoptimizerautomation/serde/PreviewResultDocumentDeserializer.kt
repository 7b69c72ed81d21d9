/*
 * Reads one CBOR-encoded PreviewResult map into a PreviewResult.Builder and returns the built
 * value. Local field descriptors are registered on an object descriptor, and deserializeStruct
 * then yields field indices that the when block matches to pick a scalar read, an enum conversion
 * or a nested document reader. Nested readers for resource details, monthly savings and tags are
 * handed the same CborDeserializer, so they continue from the current stream position. Unknown
 * fields are skipped, and correctErrors runs on the builder after the map ends and before build.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResult
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePreviewResultDocument(deserializer: CborDeserializer): PreviewResult {
    val builder = PreviewResult.Builder()
    // The descriptors are created anew on each call, and the index each one reports is what
    // findNextFieldIndex is compared against below, so every descriptor matched in the when must
    // also be added to OBJ_DESCRIPTOR.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val CURRENTRESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentResourceDetails"))
    val CURRENTRESOURCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("currentResourceSummary"))
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("lookBackPeriodInDays"))
    val RECOMMENDEDACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendedActionId"))
    val RECOMMENDEDACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recommendedActionType"))
    val RECOMMENDEDRESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recommendedResourceDetails"))
    val RECOMMENDEDRESOURCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendedResourceSummary"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTags"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
    val RESTARTNEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("restartNeeded"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("PreviewResult"))
            field(ACCOUNTID_DESCRIPTOR)
            field(CURRENTRESOURCEDETAILS_DESCRIPTOR)
            field(CURRENTRESOURCESUMMARY_DESCRIPTOR)
            field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
            field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
            field(RECOMMENDEDACTIONID_DESCRIPTOR)
            field(RECOMMENDEDACTIONTYPE_DESCRIPTOR)
            field(RECOMMENDEDRESOURCEDETAILS_DESCRIPTOR)
            field(RECOMMENDEDRESOURCESUMMARY_DESCRIPTOR)
            field(REGION_DESCRIPTOR)
            field(RESOURCEARN_DESCRIPTOR)
            field(RESOURCEID_DESCRIPTOR)
            field(RESOURCETAGS_DESCRIPTOR)
            field(RESOURCETYPE_DESCRIPTOR)
            field(RESTARTNEEDED_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more entries; a key not registered on
            // OBJ_DESCRIPTOR falls to else, where skipValue consumes its value so the next read
            // starts at the following key.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Current and recommended details share one reader, and the outer deserializer is
                // passed so the nested map is read in place.
                CURRENTRESOURCEDETAILS_DESCRIPTOR.index -> builder.currentResourceDetails = deserializeResourceDetailsDocument(deserializer)
                CURRENTRESOURCESUMMARY_DESCRIPTOR.index -> builder.currentResourceSummary = deserializeString()
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookBackPeriodInDays = deserializeInt()
                RECOMMENDEDACTIONID_DESCRIPTOR.index -> builder.recommendedActionId = deserializeString()
                // Enums arrive as plain strings and are converted through fromValue rather than
                // read as a distinct CBOR kind.
                RECOMMENDEDACTIONTYPE_DESCRIPTOR.index -> builder.recommendedActionType = RecommendedActionType.fromValue(deserializeString())
                RECOMMENDEDRESOURCEDETAILS_DESCRIPTOR.index -> builder.recommendedResourceDetails = deserializeResourceDetailsDocument(deserializer)
                RECOMMENDEDRESOURCESUMMARY_DESCRIPTOR.index -> builder.recommendedResourceSummary = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETAGS_DESCRIPTOR.index -> {
                    // Tags are gathered in a local list and assigned to the builder only after the
                    // whole array is read, so a failure partway leaves resourceTags unset rather
                    // than partly filled.
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(RESOURCETAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element is rejected: for [tagA, null], tagA is added,
                            // then the second element throws and the whole PreviewResult read is
                            // aborted.
                            if (nextHasValue()) {
                                col0.add(deserializeTagDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'resourceTags'.")
                            }
                        }
                    }
                    builder.resourceTags = col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                RESTARTNEEDED_DESCRIPTOR.index -> builder.restartNeeded = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs inside the struct block after the loop exits, so it sees every field that was
        // present before build is called.
        builder.correctErrors()
    }
    return builder.build()
}
