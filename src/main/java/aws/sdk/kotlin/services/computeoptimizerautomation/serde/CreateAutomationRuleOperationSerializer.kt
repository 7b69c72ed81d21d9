package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends every request as a POST to a fixed path with a CBOR body.
 */
class CreateAutomationRuleOperationSerializer : HttpSerializer.NonStreaming<CreateAutomationRuleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAutomationRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the service and operation, so no request fields go into the URL.
        builder.url.path.encoded = "/service/ComputeOptimizerAutomationService/operation/CreateAutomationRule"
        builder.body = serializeCreateAutomationRuleOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
