/*
 * Holds a filter name and its match values, and both are required. The constructor throws if the
 * Builder left either one null, while correctErrors fills them so a Builder can still be built.
 * Instances come from invoke or copy.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on automation rules: the member to compare and the values to match.
 */
public class Filter private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message. For example, Filter {
     * values = listOf("a") } fails on name before values is read.
     */
    public val name: FilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // No null handling is needed because both fields are non-null. name hashes by identity for
        // the named objects and by string for SdkUnknown.
        var result = name.hashCode()
        result = 31 * result + (values.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Filter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Filter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: FilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Filter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        // Fills each required field that is still unset, so that build does not throw.
        internal fun correctErrors(): Builder {
            // The placeholder is an SdkUnknown, so the built Filter keeps a FilterName that
            // matches neither named case.
            if (name == null) name = FilterName.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            return this
        }
    }
}
