package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ForbiddenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ForbiddenExceptionDeserializer : HttpDeserializer.NonStreaming<ForbiddenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ForbiddenException {
        val httpResponse = call.response
        val builder = ForbiddenException.Builder()
        // A null payload skips body parsing, so the exception is built with message left unset.
        if (payload != null) deserializeForbiddenExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
