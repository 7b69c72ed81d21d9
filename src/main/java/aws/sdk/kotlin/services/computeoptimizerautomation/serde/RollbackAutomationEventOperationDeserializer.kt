package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.RollbackAutomationEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RollbackAutomationEventOperationDeserializer : HttpDeserializer.NonStreaming<RollbackAutomationEventResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): RollbackAutomationEventResponse {
        // Non-success responses never reach the body parser. The error helper's return type is
        // Nothing, so it always throws.
        if (!call.response.status.isSuccess()) {
            return throwRollbackAutomationEventError(context, call, payload)
        }

        return RollbackAutomationEventResponse.Builder().apply {
                    // With no payload, the response is built only from builder defaults.
                    if (payload != null) {
                        deserializeRollbackAutomationEventOperationBody(this, payload)
                    }
                }
            .apply { correctErrors() }
            .build()
    }
}
