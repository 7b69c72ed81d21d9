package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RollbackAutomationEventRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RollbackAutomationEventOperationSerializer : HttpSerializer.NonStreaming<RollbackAutomationEventRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: RollbackAutomationEventRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The operation is always a POST to a fixed path. No input value goes into the URL.
            path.encoded = "/service/ComputeOptimizerAutomationService/operation/RollbackAutomationEvent"
        }
        body = serializeRollbackAutomationEventOperationBody(context, input)
        // setMissing leaves any Content-Type that is already set unchanged.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
