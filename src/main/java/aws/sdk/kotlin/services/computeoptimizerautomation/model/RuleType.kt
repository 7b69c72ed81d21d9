/*
 * Converts a rule type string to AccountRule, to OrganizationRule or, for any other string, to an
 * SdkUnknown that holds that string, so reading value gives back the exact input. A string such as
 * "accountRule" matches neither case and becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The type of an automation rule. Any other value becomes SdkUnknown.
 */
public sealed class RuleType {
    public abstract val value: kotlin.String

    public object AccountRule : RuleType() {
        override val value: kotlin.String = "AccountRule"
        override fun toString(): kotlin.String = "AccountRule"
    }

    public object OrganizationRule : RuleType() {
        override val value: kotlin.String = "OrganizationRule"
        override fun toString(): kotlin.String = "OrganizationRule"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : RuleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RuleType = when (value) {
            "AccountRule" -> AccountRule
            "OrganizationRule" -> OrganizationRule
            else -> SdkUnknown(value)
        }

        public fun values(): List<RuleType> = values

        /**
         * Lists only the known members, in declaration order, and is created lazily on the first
         * call to values.
         */
        private val values: List<RuleType> by lazy { listOf(AccountRule, OrganizationRule) }
    }
}
