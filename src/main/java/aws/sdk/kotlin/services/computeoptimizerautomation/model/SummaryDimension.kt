/*
 * Pairs a SummaryDimensionKey with a string value as an immutable object made from a Builder.
 * Objects come from the companion invoke or from copy, each of which applies a block to a Builder
 * and calls build. Equality needs both key and value to match, and toString prints them as
 * key=..., value=....
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A member and the value by which a summary groups.
 */
public class SummaryDimension private constructor(builder: Builder) {
    /**
     * The key can be an SdkUnknown, and two such keys compare equal when they hold the same
     * string.
     */
    public val key: SummaryDimensionKey? = builder.key
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SummaryDimension = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SummaryDimension(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, with key and value both null the result is 0, and a non-null key with a
        // null value gives 31 times the key's hash.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SummaryDimension

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SummaryDimension = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: SummaryDimensionKey? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SummaryDimension) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): SummaryDimension = SummaryDimension(this)

        internal fun correctErrors(): Builder = this
    }
}
