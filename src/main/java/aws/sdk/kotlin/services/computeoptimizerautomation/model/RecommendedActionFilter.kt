/*
 * Pairs a filter name with the string values to match, and unlike the request and response types,
 * both properties are required. The private constructor calls requireNotNull on each builder
 * field, so build throws IllegalArgumentException if name or values is unset. correctErrors can
 * fill the missing fields before build to avoid that. equals and hashCode cover both properties.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on recommended actions: the member to compare and the values to match.
 */
public class RecommendedActionFilter private constructor(builder: Builder) {
    /**
     * Evaluated in declaration order, so when both fields are unset the error reported is the one
     * for name.
     */
    public val name: RecommendedActionFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendedActionFilter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RecommendedActionFilter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // No null guards are needed because both properties are non-null after construction. A
        // name hashing to 6 and values hashing to 1 give 31*6+1 = 187.
        var result = name.hashCode()
        result = 31 * result + (values.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendedActionFilter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecommendedActionFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: RecommendedActionFilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RecommendedActionFilter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): RecommendedActionFilter = RecommendedActionFilter(this)

        // Fills each required field that is still unset, so that build does not throw.
        internal fun correctErrors(): Builder {
            if (name == null) name = RecommendedActionFilterName.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            // Returns the same builder, so the call can be chained straight into build.
            return this
        }
    }
}
