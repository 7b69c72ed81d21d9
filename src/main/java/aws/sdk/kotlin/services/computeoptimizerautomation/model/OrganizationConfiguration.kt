/*
 * Holds an organization's account ID list and rule apply order as an immutable value built from a
 * DSL builder. The companion invoke and copy both fill a Builder and call build, and the private
 * constructor reads each field from that builder once. Either field may be null, and equals,
 * hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Contains details about your organization.
 */
public class OrganizationConfiguration private constructor(builder: Builder) {
    /**
     * Indicates your organization's account IDs.
     */
    public val accountIds: List<kotlin.String>? = builder.accountIds
    /**
     * Indicates your organization's general rule apply order.
     */
    public val ruleApplyOrder: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleApplyOrder? = builder.ruleApplyOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationConfiguration(")
        append("accountIds=$accountIds,")
        append("ruleApplyOrder=$ruleApplyOrder")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from accountIds and folds in ruleApplyOrder with a multiplier of 31.
        // With accountIds null (0) and an order hashing to h, the result is 31 * 0 + h = h, and it
        // is 0 when both fields are null.
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (ruleApplyOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationConfiguration

        // Lists compare element by element in order, so the same IDs in a different order make the
        // two configurations unequal.
        if (accountIds != other.accountIds) return false
        if (ruleApplyOrder != other.ruleApplyOrder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Indicates your organization's account IDs.
         */
        public var accountIds: List<kotlin.String>? = null
        /**
         * Indicates your organization's general rule apply order.
         */
        public var ruleApplyOrder: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleApplyOrder? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration) : this() {
            // This assigns the list reference itself, so a copy and its source share the same list
            // object unless the copy block replaces it.
            this.accountIds = x.accountIds
            this.ruleApplyOrder = x.ruleApplyOrder
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration = OrganizationConfiguration(this)

        // This returns the builder unchanged, so null fields are not replaced with defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
