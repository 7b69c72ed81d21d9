package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetAutomationEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAutomationEventOperationDeserializer : HttpDeserializer.NonStreaming<GetAutomationEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutomationEventResponse {
        val httpResponse = call.response
        // The status is checked before any body parsing. A non-success response goes to
        // throwGetAutomationEventError and is not read as a GetAutomationEventResponse body.
        if (!httpResponse.status.isSuccess()) throwGetAutomationEventError(context, call, payload)
        val builder = GetAutomationEventResponse.Builder()
        // With a null payload, the response is built with no body fields set.
        if (payload != null) deserializeGetAutomationEventOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
