/*
 * Maps the wire strings of a criteria comparison to singleton objects and back through value.
 * fromValue is the parsing entry point, and values lists the known cases.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * How a criteria condition compares a resource's value with its values. Any other value becomes SdkUnknown.
 */
public sealed class ComparisonOperator {
    public abstract val value: kotlin.String

    public object NumericGreaterThan : ComparisonOperator() {
        override val value: kotlin.String = "NumericGreaterThan"
        override fun toString(): kotlin.String = "NumericGreaterThan"
    }

    public object StringEquals : ComparisonOperator() {
        override val value: kotlin.String = "StringEquals"
        override fun toString(): kotlin.String = "StringEquals"
    }

    /**
     * SdkUnknown is a data class, so two of them holding the same string are equal. The named
     * cases are singleton objects and compare by identity.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ComparisonOperator() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "stringEquals" yields
         * SdkUnknown("stringEquals").
         */
        public fun fromValue(value: kotlin.String): ComparisonOperator = when (value) {
            "NumericGreaterThan" -> NumericGreaterThan
            "StringEquals" -> StringEquals
            else -> SdkUnknown(value)
        }

        public fun values(): List<ComparisonOperator> = values

        private val values: List<ComparisonOperator> by lazy { listOf(NumericGreaterThan, StringEquals) }
    }
}
