/*
 * Builds the HTTP request for the GetEnrollmentConfiguration call, a POST to a fixed operation
 * path with a CBOR body. No request fields are written, so the body is always an empty CBOR map.
 * The request is still sent with a content type.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetEnrollmentConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetEnrollmentConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetEnrollmentConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetEnrollmentConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/GetEnrollmentConfiguration"
        builder.body = serializeGetEnrollmentConfigurationOperationBody(context, input)
        // setMissing leaves a Content-Type the caller already set in place and adds
        // application/cbor only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeGetEnrollmentConfigurationOperationBody(context: ExecutionContext, input: GetEnrollmentConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptor names the struct but lists no fields, which matches the empty block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEnrollmentConfigurationRequest"))
    }

    // The empty block still opens and closes a map, so the body is an empty CBOR map rather than
    // no body at all.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
    return serializer.toHttpBody()
}
