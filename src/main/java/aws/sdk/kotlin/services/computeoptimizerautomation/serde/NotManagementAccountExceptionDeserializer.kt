/*
 * Rebuilds a NotManagementAccountException from a CBOR error body. deserialize hands the bytes to
 * a private reader that keeps only the message key, then builds the exception. It makes no status
 * check of its own and decodes only the payload it is given.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.NotManagementAccountException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class NotManagementAccountExceptionDeserializer : HttpDeserializer.NonStreaming<NotManagementAccountException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotManagementAccountException {
        val builder = NotManagementAccountException.Builder()
        // With a null payload the exception is built without a message.
        if (payload != null) {
            deserializeNotManagementAccountExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

private fun deserializeNotManagementAccountExceptionError(builder: NotManagementAccountException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("NotManagementAccountException"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than message are skipped, so extra fields in the error body do not fail
            // the parse; a repeated message key keeps its last value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
