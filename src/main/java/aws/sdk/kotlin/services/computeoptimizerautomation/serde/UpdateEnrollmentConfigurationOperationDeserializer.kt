package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEnrollmentConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEnrollmentConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEnrollmentConfigurationResponse {
        val response = call.response
        // The body is read only on a success status. Any other status goes to the error path with
        // the raw payload.
        if (!response.status.isSuccess()) {
            throwUpdateEnrollmentConfigurationError(context, call, payload)
        }

        val builder = UpdateEnrollmentConfigurationResponse.Builder()
        // A missing payload still gives a response, built from the builder's defaults.
        if (payload != null) {
            deserializeUpdateEnrollmentConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
