package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAutomationRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListAutomationRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAutomationRulesResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwListAutomationRulesError(context, call, payload)
        }
        val builder = ListAutomationRulesResponse.Builder()
        if (payload != null) {
            deserializeListAutomationRulesOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so a response with no body still passes through
        // it before build.
        builder.correctErrors()
        return builder.build()
    }
}
