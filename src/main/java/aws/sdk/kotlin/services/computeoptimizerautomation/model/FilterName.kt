/*
 * Maps filter name strings to the RuleType and Status singletons, or to an SdkUnknown holding any
 * other string. value maps back to the string.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The name of a filter on automation rules. Any other value becomes SdkUnknown.
 */
public sealed class FilterName {
    public abstract val value: kotlin.String

    public object RuleType : FilterName() {
        override val value: kotlin.String = "RuleType"
        override fun toString(): kotlin.String = "RuleType"
    }

    public object Status : FilterName() {
        override val value: kotlin.String = "Status"
        override fun toString(): kotlin.String = "Status"
    }

    /**
     * Data class equality compares the held string.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : FilterName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "status" returns SdkUnknown("status") rather
         * than Status.
         */
        public fun fromValue(value: kotlin.String): FilterName = when (value) {
            "RuleType" -> RuleType
            "Status" -> Status
            else -> SdkUnknown(value)
        }

        public fun values(): List<FilterName> = values

        /**
         * Created once on first access, and holds only the two named cases.
         */
        private val values: List<FilterName> by lazy { listOf(RuleType, Status) }
    }
}
