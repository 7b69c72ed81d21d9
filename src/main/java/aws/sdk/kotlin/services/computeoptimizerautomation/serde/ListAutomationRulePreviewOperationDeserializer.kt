/*
 * Reads the HTTP response of ListAutomationRulePreview. Non-success statuses go to
 * throwListAutomationRulePreviewError, which picks an exception by the CBOR error code. Success
 * bodies are read by deserializeListAutomationRulePreviewOperationBody into the response builder:
 * the next-page token and a list of preview results, each decoded by
 * deserializePreviewResultDocument on the same deserializer, so that helper and the loop share one
 * read position.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResult
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ListAutomationRulePreviewOperationDeserializer : HttpDeserializer.NonStreaming<ListAutomationRulePreviewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAutomationRulePreviewResponse {
        // throwListAutomationRulePreviewError has type Nothing, so the builder below is only ever
        // used for a success status.
        if (!call.response.status.isSuccess()) {
            throwListAutomationRulePreviewError(context, call, payload)
        }
        val builder = ListAutomationRulePreviewResponse.Builder()
        // A missing payload means no fields are read, and build runs on the builder as created.
        if (payload != null) {
            deserializeListAutomationRulePreviewOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the error code picks the modeled exception, an unknown code gives the base exception
 * with the service's message, and an unreadable body gives the base exception with the parse failure
 * as its cause.
 */
internal fun throwListAutomationRulePreviewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already a byte array, so the response is rewrapped to expose it again to the
    // exception deserializers and the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error map cannot be decoded at all, no error details are available and only the
        // HTTP response is stored as metadata.
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // Only these seven codes map to modeled exceptions. A body coded "ResourceNotFoundException",
    // or with any other unlisted or null code, becomes the base exception with the service's
    // message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerAutomationException(errorDetails.message)
    }
    // Attaching metadata after the when gives the modeled and base exceptions the same response
    // and error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListAutomationRulePreviewOperationBody(builder: ListAutomationRulePreviewResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val PREVIEWRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("previewResults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAutomationRulePreviewResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(PREVIEWRESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, which exits the loop; any key not
        // registered above has its value skipped so parsing can continue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The results list is created per occurrence and assigned whole, so if the key
                // repeats only the last list remains.
                PREVIEWRESULTS_DESCRIPTOR.index -> builder.previewResults = deserializer.deserializeList(PREVIEWRESULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<PreviewResult>()
                    while (hasNextElement()) {
                        // A null entry throws a DeserializationException, failing the whole
                        // response rather than leaving a gap in the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'previewResults'.")
                        col0.add(deserializePreviewResultDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
