// Replaces the called members of the runtime package aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor:
// the reader of an error body's code and message.
package aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public object RpcV2CborErrorDeserializer {
    /**
     * Reads the error body's `__type`, keeping the part after `#` if it has one, and `message`.
     * Throws when the payload is not a CBOR map.
     */
    public fun deserialize(payload: ByteArray?): ErrorDetails {
        val deserializer = CborDeserializer(payload ?: ByteArray(0))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("__type"))
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TYPE_DESCRIPTOR)
            field(MESSAGE_DESCRIPTOR)
        }
        var code: String? = null
        var message: String? = null
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    TYPE_DESCRIPTOR.index -> code = deserializeString().substringAfter('#')
                    MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return ErrorDetails(code, message)
    }
}
