/*
 * Holds one member account's enrollment as read-only nullable fields copied from a Builder; any
 * field the builder leaves unset stays null. Instances are made through invoke or copy, compared
 * field by field, and hashed in the same field order.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The enrollment of a member account.
 */
public class AccountInfo private constructor(builder: Builder) {
    /**
     * Each property is fixed at construction and the class has no setters, so changes go through
     * copy.
     */
    public val accountId: kotlin.String? = builder.accountId
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp
    public val organizationRuleMode: OrganizationRuleMode? = builder.organizationRuleMode
    public val status: EnrollmentStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccountInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccountInfo(")
        append("accountId=$accountId,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("organizationRuleMode=$organizationRuleMode,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * A hash that multiplies by 31 at each step and counts null as 0. If only accountId is set to
     * "a" (hash 97), four more steps multiply by 31 with nothing added: 97 × 923521 = 89,581,537.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (organizationRuleMode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly, so an AccountInfo equals only another AccountInfo with
        // equal fields.
        if (other == null || this::class != other::class) return false

        other as AccountInfo

        if (accountId != other.accountId) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (organizationRuleMode != other.organizationRuleMode) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, lets the block override some of them and
     * builds a new object; the original is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccountInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var organizationRuleMode: OrganizationRuleMode? = null
        public var status: EnrollmentStatus? = null
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AccountInfo) : this() {
            this.accountId = x.accountId
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.organizationRuleMode = x.organizationRuleMode
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): AccountInfo = AccountInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
