/*
 * Holds an immutable tag condition made of a comparison operator, a tag key and a list of values,
 * each of which may be null. The private constructor reads the values from a Builder once. The
 * companion invoke starts from an empty builder, and copy starts from one filled with the current
 * fields, so a copy block changes only what it assigns. Equality and hashing use all three fields,
 * in the same order.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition on the tags of a resource.
 */
public class ResourceTagsCriteriaCondition private constructor(builder: Builder) {
    public val comparison: ComparisonOperator? = builder.comparison
    public val key: kotlin.String? = builder.key
    /**
     * Equality compares these lists element by element and in order, so the same values in another
     * order make a different condition.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceTagsCriteriaCondition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceTagsCriteriaCondition(")
        append("comparison=$comparison,")
        append("key=$key,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields with the multiplier-31 pattern and counts a null field as 0; for
        // example, with all three fields null the result is 0.
        var result = comparison?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceTagsCriteriaCondition

        if (comparison != other.comparison) return false
        if (key != other.key) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceTagsCriteriaCondition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comparison: ComparisonOperator? = null
        public var key: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResourceTagsCriteriaCondition) : this() {
            this.comparison = x.comparison
            this.key = x.key
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): ResourceTagsCriteriaCondition = ResourceTagsCriteriaCondition(this)

        internal fun correctErrors(): Builder = this
    }
}
