/*
 * Builds the HTTP request for a CreateAutomationRule call: a POST to a fixed operation path with a
 * CBOR body. serialize sets the method and path, then delegates the body to
 * serializeCreateAutomationRuleOperationBody. That function writes each non-null request field as
 * a CBOR map entry. The one exception is the client token, which it fills from the context's
 * idempotency token provider when the caller left it null.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Produces a request builder, not a sent request; headers or URL parts can still be added later.
 */
class CreateAutomationRuleOperationSerializer : HttpSerializer.NonStreaming<CreateAutomationRuleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAutomationRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is named only in this path; the body holds no operation name.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/CreateAutomationRule"
        builder.body = serializeCreateAutomationRuleOperationBody(context, input)
        // setMissing keeps any Content-Type that was already set and only adds the CBOR type when
        // none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Encodes the request as a CBOR map and returns it as an HTTP body; request fields that are null
 * are omitted.
 */
internal fun serializeCreateAutomationRuleOperationBody(context: ExecutionContext, input: CreateAutomationRuleRequest): HttpBody {
    val serializer = CborSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("criteria"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
    val ORGANIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("organizationConfiguration"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("priority"))
    val RECOMMENDEDACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionTypes"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleType"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateAutomationRuleRequest"))
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CRITERIA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORGANIZATIONCONFIGURATION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RECOMMENDEDACTIONTYPES_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // field returns Unit, so the let result is never null. The elvis branch runs only when
        // clientToken itself is null, which means a token is written on every request.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Nested structs are written by their document serializer functions through a function
        // reference.
        input.criteria?.let { field(CRITERIA_DESCRIPTOR, it, ::serializeCriteriaDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.organizationConfiguration?.let { field(ORGANIZATIONCONFIGURATION_DESCRIPTOR, it, ::serializeOrganizationConfigurationDocument) }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        // A non-null list is written even when empty, so an empty list and an absent list give
        // different output.
        if (input.recommendedActionTypes != null) {
            listField(RECOMMENDEDACTIONTYPES_DESCRIPTOR) {
                for (el0 in input.recommendedActionTypes) {
                    // Enum elements are sent as their string value, the form the deserializer
                    // reads back with fromValue.
                    serializeString(el0.value)
                }
            }
        }
        // The enum is written as its value string, not its Kotlin name.
        input.ruleType?.let { field(RULETYPE_DESCRIPTOR, it.value) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleDocument) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped as SdkSerializable so that serializeTagDocument writes
                    // it as a nested map inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The encoded bytes become the HTTP body only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
