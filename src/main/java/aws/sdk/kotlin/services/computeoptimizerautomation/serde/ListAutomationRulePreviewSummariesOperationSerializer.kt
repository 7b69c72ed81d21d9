/*
 * Builds the POST request for ListAutomationRulePreviewSummaries in the RPC v2 CBOR style.
 * serialize sets the method, path and content type, then hands the whole input to
 * serializeListAutomationRulePreviewSummariesOperationBody. That function encodes each set member
 * of the request into one CBOR map and returns it as the HTTP body, so no input value goes into
 * the URL or headers.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class ListAutomationRulePreviewSummariesOperationSerializer : HttpSerializer.NonStreaming<ListAutomationRulePreviewSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAutomationRulePreviewSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names only the service and operation, so it is the same for every call of this
        // operation.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/ListAutomationRulePreviewSummaries"
        builder.body = serializeListAutomationRulePreviewSummariesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds application/cbor
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeListAutomationRulePreviewSummariesOperationBody(context: ExecutionContext, input: ListAutomationRulePreviewSummariesRequest): HttpBody {
    val serializer = CborSerializer()
    // The CborSerialName of each descriptor is the key written into the CBOR map, so renaming one
    // changes the key sent on the wire.
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("criteria"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val ORGANIZATIONSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("organizationScope"))
    val RECOMMENDEDACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionTypes"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAutomationRulePreviewSummariesRequest"))
        field(CRITERIA_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONSCOPE_DESCRIPTOR)
        field(RECOMMENDEDACTIONTYPES_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped and get no key: with only maxResults = 10 set, the map holds
        // just the maxResults entry. Nested structs are encoded by their own document serializers.
        input.criteria?.let { field(CRITERIA_DESCRIPTOR, it, ::serializeCriteriaDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.organizationScope?.let { field(ORGANIZATIONSCOPE_DESCRIPTOR, it, ::serializeOrganizationScopeDocument) }
        // The check is on null, not on emptiness, so an empty list still sends an empty CBOR
        // array. Each element is sent as its string value.
        if (input.recommendedActionTypes != null) {
            listField(RECOMMENDEDACTIONTYPES_DESCRIPTOR) {
                for (v0 in input.recommendedActionTypes) {
                    serializeString(v0.value)
                }
            }
        }
        input.ruleType?.let { field(RULETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
