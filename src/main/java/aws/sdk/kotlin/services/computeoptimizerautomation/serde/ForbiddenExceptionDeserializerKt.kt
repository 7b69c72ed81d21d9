package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ForbiddenException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Fills the caller's builder in place instead of returning a value; the caller runs correctErrors
 * and build.
 */
internal fun deserializeForbiddenExceptionError(builder: ForbiddenException.Builder, payload: ByteArray) {
    // The whole payload is read as a single CBOR struct.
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
