/*
 * Represents a key and value pair that, unlike the other model types here, must have both fields
 * set: the constructor throws IllegalArgumentException through requireNotNull when either field is
 * null after the builder block runs. Equality and hashing use the non-null key and value directly.
 * correctErrors lets a builder be completed with empty strings so that build succeeds.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value that label a resource.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * Checked when build runs, so Tag { key = "k" } with no value passes this check and then fails
     * with the message for value.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = key.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Tag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        // Fills each required field that is still unset, so that build does not throw.
        internal fun correctErrors(): Builder {
            // Fills only unset fields, so a key that is already set is kept.
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
