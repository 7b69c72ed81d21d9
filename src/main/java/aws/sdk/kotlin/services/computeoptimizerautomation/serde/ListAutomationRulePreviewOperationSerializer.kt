/*
 * Builds the HTTP POST for ListAutomationRulePreview.
 * serializeListAutomationRulePreviewOperationBody writes each non-null request property into one
 * CBOR map. Nested structs go through their own document serializers, and enum values are written
 * as their string values.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListAutomationRulePreviewOperationSerializer : HttpSerializer.NonStreaming<ListAutomationRulePreviewRequest> {
    override fun serialize(context: ExecutionContext, input: ListAutomationRulePreviewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the operation, and the body carries only the request's fields.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/ListAutomationRulePreview"
        builder.body = serializeListAutomationRulePreviewOperationBody(context, input)
        // This builder starts with no headers, so setMissing always sets the CBOR content type
        // here.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeListAutomationRulePreviewOperationBody(context: ExecutionContext, input: ListAutomationRulePreviewRequest): HttpBody {
    val serializer = CborSerializer()
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("criteria"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val ORGANIZATIONSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("organizationScope"))
    val RECOMMENDEDACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionTypes"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleType"))
    // Six fields are registered, and the block below writes them in this same order, skipping any
    // that are null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAutomationRulePreviewRequest"))
        field(CRITERIA_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONSCOPE_DESCRIPTOR)
        field(RECOMMENDEDACTIONTYPES_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // criteria is written as a nested map by serializeCriteriaDocument; a null criteria leaves
        // the key out entirely.
        input.criteria?.let { field(CRITERIA_DESCRIPTOR, it, ::serializeCriteriaDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // organizationScope is nested the same way, through serializeOrganizationScopeDocument.
        input.organizationScope?.let { field(ORGANIZATIONSCOPE_DESCRIPTOR, it, ::serializeOrganizationScopeDocument) }
        // A null list omits the key, while an empty list writes an empty array.
        if (input.recommendedActionTypes != null) {
            listField(RECOMMENDEDACTIONTYPES_DESCRIPTOR) {
                for (el0 in input.recommendedActionTypes) {
                    // Each action type is sent as its string value, in list order, rather than as
                    // a nested structure.
                    serializeString(el0.value)
                }
            }
        }
        // The descriptor marks ruleType as an enum, but the value written is the enum's string
        // value. For example, a request with only ruleType set yields a one-entry map holding that
        // string.
        input.ruleType?.let { field(RULETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
