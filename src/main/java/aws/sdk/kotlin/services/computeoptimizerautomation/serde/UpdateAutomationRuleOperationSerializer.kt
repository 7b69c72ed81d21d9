/*
 * Builds the HTTP request for UpdateAutomationRule: a POST to a fixed rpcv2Cbor operation path
 * whose body is the request encoded as one CBOR map. serialize sets method, path and body, then
 * adds the CBOR content type only if the header is absent.
 * serializeUpdateAutomationRuleOperationBody writes each non-null input property and hands nested
 * structures to document serializers. A client token is written on every call, taken from the
 * input or else generated by the context's idempotency token provider.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state; each serialize call starts from a new request builder.
 */
class UpdateAutomationRuleOperationSerializer : HttpSerializer.NonStreaming<UpdateAutomationRuleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAutomationRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/UpdateAutomationRule"
        builder.body = serializeUpdateAutomationRuleOperationBody(context, input)
        // setMissing adds the header only when no Content-Type is already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

internal fun serializeUpdateAutomationRuleOperationBody(context: ExecutionContext, input: UpdateAutomationRuleRequest): HttpBody {
    val serializer = CborSerializer()
    // Each descriptor names the CBOR key and value kind used when the matching input property is
    // written; they are rebuilt on every call.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("criteria"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val ORGANIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("organizationConfiguration"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("priority"))
    val RECOMMENDEDACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionTypes"))
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleArn"))
    val RULEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ruleRevision"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleType"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CRITERIA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORGANIZATIONCONFIGURATION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RECOMMENDEDACTIONTYPES_DESCRIPTOR)
        field(RULEARN_DESCRIPTOR)
        field(RULEREVISION_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        trait(CborSerialName("UpdateAutomationRuleRequest"))
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a caller-supplied token, one is generated for idempotency
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null properties are left out of the map entirely rather than written as CBOR null.
        input.criteria?.let { field(CRITERIA_DESCRIPTOR, it, ::serializeCriteriaDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.organizationConfiguration?.let { field(ORGANIZATIONCONFIGURATION_DESCRIPTOR, it, ::serializeOrganizationConfigurationDocument) }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        // A non-null list is written even when empty, giving an empty array; each enum element is
        // written as its string value.
        if (input.recommendedActionTypes != null) {
            listField(RECOMMENDEDACTIONTYPES_DESCRIPTOR) {
                for (el0 in input.recommendedActionTypes) {
                    serializeString(el0.value)
                }
            }
        }
        input.ruleArn?.let { field(RULEARN_DESCRIPTOR, it) }
        // ruleRevision is written as a Long.
        input.ruleRevision?.let { field(RULEREVISION_DESCRIPTOR, it) }
        // Enums are sent as their string value, matching the fromValue conversion on the response
        // side.
        input.ruleType?.let { field(RULETYPE_DESCRIPTOR, it.value) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleDocument) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }

    // The encoded CBOR bytes become the request body assigned in serialize.
    return serializer.toHttpBody()
}
