/*
 * Builds the HTTP POST for UpdateEnrollmentConfiguration with a CBOR body of clientToken and
 * status. A null token is replaced by one generated from the context's idempotency token provider,
 * so the body always holds a clientToken. A null status is simply left out.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateEnrollmentConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateEnrollmentConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEnrollmentConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/UpdateEnrollmentConfiguration"
        builder.body = serializeUpdateEnrollmentConfigurationOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type value is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeUpdateEnrollmentConfigurationOperationBody(context: ExecutionContext, input: UpdateEnrollmentConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateEnrollmentConfigurationRequest"))
        field(CLIENTTOKEN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The fallback after the elvis runs only when clientToken is null, because the let returns
        // Unit, which is never null, whenever it runs.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // status is written as its value string, not as the Kotlin enum name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
