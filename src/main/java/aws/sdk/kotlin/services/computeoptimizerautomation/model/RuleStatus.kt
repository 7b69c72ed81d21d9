/*
 * Turns a rule status string into one of two known objects, or into an SdkUnknown that keeps the
 * raw string, so value on the result always gives back the input. fromValue compares
 * case-sensitively, so "active" yields SdkUnknown("active").
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The status of an automation rule. Any other value becomes SdkUnknown.
 */
public sealed class RuleStatus {
    public abstract val value: kotlin.String

    public object Active : RuleStatus() {
        override val value: kotlin.String = "Active"
        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : RuleStatus() {
        override val value: kotlin.String = "Inactive"
        override fun toString(): kotlin.String = "Inactive"
    }

    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal, while
     * each known member is a single object.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : RuleStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RuleStatus = when (value) {
            "Active" -> Active
            "Inactive" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): List<RuleStatus> = values

        private val values: List<RuleStatus> by lazy { listOf(Active, Inactive) }
    }
}
