/*
 * Builds an IdempotencyTokenInUseException from the CBOR body of an error reply.
 * throwDisassociateAccountsError calls deserialize once the error code matches and passes the
 * payload in again. The private helper reads only the message key into a fresh builder, and the
 * class then applies correctErrors and build. A missing payload gives the exception with no
 * message, and the caller attaches the response metadata afterwards.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.IdempotencyTokenInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class IdempotencyTokenInUseExceptionDeserializer : HttpDeserializer.NonStreaming<IdempotencyTokenInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IdempotencyTokenInUseException {
        val builder = IdempotencyTokenInUseException.Builder()
        // The HTTP status is not checked here; the caller has already chosen this type from the
        // error code.
        if (payload != null) {
            deserializeIdempotencyTokenInUseExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

private fun deserializeIdempotencyTokenInUseExceptionError(builder: IdempotencyTokenInUseException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IdempotencyTokenInUseException"))
        field(MESSAGE_DESCRIPTOR)
    }
    // Only the message key is read. Every other key in the error map goes to skipValue, so extra
    // keys do not fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
