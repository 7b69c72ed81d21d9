/*
 * Maps the service's string values for an organization rule mode onto typed cases. The two known
 * modes are singleton objects, and any other string is kept in SdkUnknown so that it can be read
 * back through value. fromValue performs the mapping, and values() lists only the known cases.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Describes the rule mode of all member accounts in your organization.
 */
public sealed class OrganizationRuleMode {
    public abstract val value: kotlin.String

    public object AnyAllowed : aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode() {
        override val value: kotlin.String = "AnyAllowed"
        override fun toString(): kotlin.String = "AnyAllowed"
    }
    public object NoneAllowed : aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode() {
        override val value: kotlin.String = "NoneAllowed"
        override fun toString(): kotlin.String = "NoneAllowed"
    }
    /**
     * Because this is a data class, two SdkUnknown instances with the same string are equal, while
     * the known modes compare by object identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }


    public companion object {
        /**
         * Matching is exact and case-sensitive, so "NoneAllowed" gives NoneAllowed but
         * "noneallowed" gives SdkUnknown("noneallowed").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode = when (value) {
            "AnyAllowed" -> AnyAllowed
            "NoneAllowed" -> NoneAllowed
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode> = values

        /**
         * The list is built once, on the first call to values(). It never includes SdkUnknown
         * entries.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode> by lazy {
            listOf(
                AnyAllowed,
                NoneAllowed,
            )
        }
    }
}
