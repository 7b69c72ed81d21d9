/*
 * Turns the HTTP result of TagResource into a TagResourceResponse or an exception. A success
 * status yields a response built from an empty builder, and the payload is never read. Any other
 * status goes to throwTagResourceError. That function decodes the rpcv2Cbor error body, picks an
 * exception by its code, attaches the service error metadata and throws.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        // throwTagResourceError returns Nothing, so the lines after this check run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)
        // TagResourceResponse has no fields filled from the body, so it is built straight from a
        // fresh builder.
        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the error code picks the modeled exception, an unknown code gives the base exception
 * with the service's message, and an unreadable body gives the base exception with the parse failure
 * as its cause.
 */
internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response so that the per-exception deserializers and
    // the error metadata can see the body.
    val wrappedResponse = call.response.withPayload(payload)
    // A copy of the call with the wrapped response is used, and the caller's call object is left
    // unchanged.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // The error details are null here because parsing failed, so only the response's metadata
        // is recorded.
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // For example, the code "ThrottlingException" is built by ThrottlingExceptionDeserializer, and
    // the code "Foo" falls to the else branch.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerAutomationException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
