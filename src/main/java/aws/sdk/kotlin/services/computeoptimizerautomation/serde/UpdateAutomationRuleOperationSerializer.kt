package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAutomationRuleOperationSerializer : HttpSerializer.NonStreaming<UpdateAutomationRuleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAutomationRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed path. Every request is a POST with the input in
        // the body.
        builder.url.path.setEncoded("/service/ComputeOptimizerAutomationService/operation/UpdateAutomationRule")
        builder.body = serializeUpdateAutomationRuleOperationBody(context, input)
        // setMissing keeps any Content-Type already set, and otherwise declares the CBOR body.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
