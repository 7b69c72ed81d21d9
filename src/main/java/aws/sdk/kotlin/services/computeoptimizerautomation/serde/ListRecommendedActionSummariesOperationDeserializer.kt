/*
 * Decodes the CBOR reply of the ListRecommendedActionSummaries call into a response, or throws
 * when the status is not a success. deserialize checks the status, then either hands off to
 * throwListRecommendedActionSummariesError or fills a new builder through
 * deserializeListRecommendedActionSummariesOperationBody. The error helper reads the rpcv2Cbor
 * error shape for a code and a message and picks the matching exception deserializer. The body
 * reader keeps nextToken and the recommendedActionSummaries list and passes each list element to
 * deserializeRecommendedActionSummaryDocument.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionSummary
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

internal class ListRecommendedActionSummariesOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendedActionSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendedActionSummariesResponse {
        // Because the error helper never returns, everything after this block handles success
        // replies only.
        if (!call.response.status.isSuccess()) {
            throwListRecommendedActionSummariesError(context, call, payload)
        }
        val builder = ListRecommendedActionSummariesResponse.Builder()
        // With no payload no field is read, so nextToken and recommendedActionSummaries both stay
        // null instead of becoming empty.
        if (payload != null) {
            deserializeListRecommendedActionSummariesOperationBody(builder, payload)
        }
        // Called whether or not a body was read, so the empty-body case passes through the same
        // step before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the error code picks the modeled exception, an unknown code gives the base exception
 * with the service's message, and an unreadable body gives the base exception with the parse failure
 * as its cause.
 */
internal fun throwListRecommendedActionSummariesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the bytes in payload; it is passed both to the metadata calls
    // and, through wrappedCall, to every per-code deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a readable rpcv2Cbor error does not escape as a raw parse error; it
    // becomes the base exception with the parse failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ComputeOptimizerAutomationException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // Matching is on the exact code string; a code with different case or spelling takes the else
    // branch.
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
    // Applied to the chosen exception in every branch, so modeled and base exceptions both carry
    // the response and the parsed code and message.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListRecommendedActionSummariesOperationBody(builder: ListRecommendedActionSummariesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val RECOMMENDEDACTIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendedActionSummaries"))
    // Only descriptors added to this object get an index that the when below can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListRecommendedActionSummariesResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDEDACTIONSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys take the else branch and are skipped, so extra fields are ignored; a
            // key seen twice is assigned twice, so the later value wins.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOMMENDEDACTIONSUMMARIES_DESCRIPTOR.index -> builder.recommendedActionSummaries = deserializer.deserializeList(RECOMMENDEDACTIONSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendedActionSummary>()
                    while (hasNextElement()) {
                        // Any null element fails the whole list; for [summary, summary, null] two
                        // elements are read and the third throws, so the builder gets no list at
                        // all.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'recommendedActionSummaries'.")
                        col0.add(deserializeRecommendedActionSummaryDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
