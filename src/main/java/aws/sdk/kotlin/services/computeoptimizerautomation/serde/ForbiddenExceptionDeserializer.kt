/*
 * Builds a ForbiddenException from an error response. The deserializer class starts an empty
 * builder. When a payload exists, it lets deserializeForbiddenExceptionError read the CBOR body's
 * "message" field into that builder, and then runs correctErrors and build. Body keys other than
 * "message" are skipped.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ForbiddenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public class ForbiddenExceptionDeserializer : HttpDeserializer.NonStreaming<ForbiddenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ForbiddenException {
        val builder = ForbiddenException.Builder()
        // A null payload skips body parsing, so the exception is built with no message set.
        if (payload != null) deserializeForbiddenExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeForbiddenExceptionError(builder: ForbiddenException.Builder, payload: ByteArray) {
    // A new CborDeserializer is built over the whole payload, so the bytes already read to find
    // the error code are read again from the start.
    val deserializer = CborDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ForbiddenException"))
        field(messageDescriptor)
        
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
