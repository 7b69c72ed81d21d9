/*
 * Holds an immutable condition made of a comparison operator and a list of string values, both of
 * which may be null. The private constructor reads the two fields from a Builder. The companion
 * invoke starts from an empty builder, and copy starts from a builder seeded with the current
 * fields, so only what the block sets changes.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition on a string member of a resource.
 */
public class StringCriteriaCondition private constructor(builder: Builder) {
    public val comparison: ComparisonOperator? = builder.comparison
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StringCriteriaCondition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StringCriteriaCondition(")
        append("comparison=$comparison,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the two fields with multiplier 31 and counts null as 0, so with both fields null
        // the hash is 0. Equal conditions always hash alike because equals checks the same two
        // fields.
        var result = comparison?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StringCriteriaCondition

        if (comparison != other.comparison) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StringCriteriaCondition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comparison: ComparisonOperator? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StringCriteriaCondition) : this() {
            this.comparison = x.comparison
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): StringCriteriaCondition = StringCriteriaCondition(this)

        internal fun correctErrors(): Builder = this
    }
}
