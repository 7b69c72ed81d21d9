/*
 * Maps rule apply order strings to two singleton objects and keeps any other string in SdkUnknown,
 * so parsing an unexpected value does not fail. fromValue does the lookup, and values() lists only
 * the known cases.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

public sealed class RuleApplyOrder {
    public abstract val value: kotlin.String

    /**
     * Process the rule after all account defined actions are exhausted. 
     */
    public object AfterAccountRules : RuleApplyOrder() {
        override val value: kotlin.String = "AfterAccountRules"
        override fun toString(): kotlin.String = value
    }

    /**
     * Process the rule before any account defined action is attempted.
     */
    public object BeforeAccountRules : RuleApplyOrder() {
        override val value: kotlin.String = "BeforeAccountRules"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleApplyOrder() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "afterAccountRules" becomes
         * SdkUnknown("afterAccountRules").
         */
        public fun fromValue(value: kotlin.String): RuleApplyOrder = when (value) {
            "AfterAccountRules" -> AfterAccountRules
            "BeforeAccountRules" -> BeforeAccountRules
            else -> SdkUnknown(value)
        }

        public fun values(): List<RuleApplyOrder> = values

        /**
         * Built on first access and never includes SdkUnknown entries.
         */
        private val values: List<RuleApplyOrder> by lazy {
            listOf(
                AfterAccountRules,
                BeforeAccountRules,
            )
        }
    }
}
