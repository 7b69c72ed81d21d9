/*
 * Reads one RecommendedAction from a CBOR map into a builder and returns the built object. Each
 * field descriptor pairs a wire key with a kind and is registered on OBJ_DESCRIPTOR, which
 * deserializeStruct uses to report each incoming key as a descriptor index. The loop then
 * dispatches on that index and assigns the matching builder property. Nested structs and list
 * elements are passed to sibling deserializers that read from the same deserializer, so they
 * consume their nested values in stream order. Unknown keys are skipped, and correctErrors runs on
 * the builder before build.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedAction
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

/**
 * Keys absent from the input leave their builder property unset. A key that appears twice
 * overwrites the earlier value, because each match only assigns.
 */
internal fun deserializeRecommendedActionDocument(deserializer: CborDeserializer): RecommendedAction {
    val builder = RecommendedAction.Builder()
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

    // These registrations supply the indices that findNextFieldIndex reports and that the when
    // branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendedAction"))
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
            // A null result means the map has ended and breaks the loop. Any index with no branch
            // goes to skipValue, so an unrecognised key is read past instead of failing the whole
            // object.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // This passes the outer deserializer, so the nested map is read in place from the
                // current stream position before the loop asks for the next key.
                CURRENTRESOURCEDETAILS_DESCRIPTOR.index -> builder.currentResourceDetails = deserializeResourceDetailsDocument(deserializer)
                CURRENTRESOURCESUMMARY_DESCRIPTOR.index -> builder.currentResourceSummary = deserializeString()
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookBackPeriodInDays = deserializeInt()
                RECOMMENDEDACTIONID_DESCRIPTOR.index -> builder.recommendedActionId = deserializeString()
                // Enum fields arrive as CBOR strings and are converted with fromValue. The same
                // approach is used for resourceType below.
                RECOMMENDEDACTIONTYPE_DESCRIPTOR.index -> builder.recommendedActionType = RecommendedActionType.fromValue(deserializeString())
                RECOMMENDEDRESOURCEDETAILS_DESCRIPTOR.index -> builder.recommendedResourceDetails = deserializeResourceDetailsDocument(deserializer)
                RECOMMENDEDRESOURCESUMMARY_DESCRIPTOR.index -> builder.recommendedResourceSummary = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETAGS_DESCRIPTOR.index -> builder.resourceTags =
                    deserializer.deserializeList(RESOURCETAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceTags'.")
                            // Each element is a full Tag map read by its own deserializer and
                            // appended in wire order.
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                RESTARTNEEDED_DESCRIPTOR.index -> builder.restartNeeded = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }

        // This runs inside the struct block, after every key has been consumed and before build,
        // so it sees all values read from the input.
        builder.correctErrors()
    }

    return builder.build()
}
