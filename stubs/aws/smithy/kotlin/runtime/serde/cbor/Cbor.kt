// Replaces the called members of the runtime package aws.smithy.kotlin.runtime.serde.cbor: CBOR
// maps keyed by each field's CborSerialName, written and read through Jackson's CBOR generator and
// parser.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import java.io.ByteArrayOutputStream

/**
 * The key of a field on the wire.
 */
public data class CborSerialName(public val name: String) : FieldTrait

private val factory = CBORFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<CborSerialName>().first().name

public class CborSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = factory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeFieldName(descriptor.serialName)
        serializeString(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeFieldName(descriptor.serialName)
        serializeInt(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Long) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeNumber(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        serializeSdkSerializable(value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeInt(value: Int) {
        generator.writeNumber(value)
    }

    override fun serializeDouble(value: Double) {
        generator.writeNumber(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    public fun toHttpBody(): HttpBody {
        generator.flush()
        return HttpBody(buffer.toByteArray())
    }
}

/**
 * Reads one CBOR value from the payload. Struct and list iterators share its parser, so a nested
 * document read through this deserializer continues where the outer one stands. An empty payload
 * reads as an empty map.
 */
public class CborDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = factory.createParser(payload)

    // A token that hasNextElement or nextHasValue has read ahead and the next read takes.
    private var peeked: JsonToken? = null

    private fun nextToken(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun expect(token: JsonToken): JsonToken {
        val actual = nextToken()
        if (actual != token) throw DeserializationException("Expected $token but found $actual")
        return actual
    }

    // Opens a map or an array, and tells whether it has ended already: a null or a missing value
    // reads as an empty one.
    private fun open(start: JsonToken): Boolean = when (val token = nextToken()) {
        start -> false
        null, JsonToken.VALUE_NULL -> true
        else -> throw DeserializationException("Expected $start but found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        val ended = open(JsonToken.START_OBJECT)
        return object : Deserializer.FieldIterator, PrimitiveDeserializer by this {
            var done = ended

            override fun findNextFieldIndex(): Int? {
                if (done) return null
                if (nextToken() != JsonToken.FIELD_NAME) {
                    done = true
                    return null
                }
                val name = parser.currentName()
                val field = descriptor.fields.firstOrNull { f -> f.traits.any { it is CborSerialName && it.name == name } }
                return field?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }

            override fun skipValue() {
                val token = nextToken()
                if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
            }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        val ended = open(JsonToken.START_ARRAY)
        return object : Deserializer.ElementIterator, PrimitiveDeserializer by this {
            var done = ended

            override fun hasNextElement(): Boolean {
                if (done) return false
                val token = nextToken()
                done = token == JsonToken.END_ARRAY || token == null
                if (!done) peeked = token
                return !done
            }

            override fun nextHasValue(): Boolean {
                if (peeked == null) peeked = parser.nextToken()
                return peeked != JsonToken.VALUE_NULL
            }
        }
    }

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).let { parser.text }

    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).let { parser.intValue }

    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).let { parser.longValue }

    override fun deserializeDouble(): Double = when (val token = nextToken()) {
        JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT -> parser.doubleValue
        else -> throw DeserializationException("Expected a number but found $token")
    }

    override fun deserializeBoolean(): Boolean = when (val token = nextToken()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("Expected a boolean but found $token")
    }

    // Epoch seconds, tagged 1 on the wire; the parser hands over the number behind the tag.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val seconds = deserializeDouble()
        val whole = Math.floor(seconds).toLong()
        return Instant.fromEpochSeconds(whole, Math.round((seconds - whole) * 1_000_000_000).toInt())
    }
}
