/*
 * Immutable request object holding the inputs for creating an automation rule, assembled through a
 * mutable Builder. Callers get instances from the companion invoke, which runs a configuration
 * lambda on a new Builder and then calls build. copy instead seeds a Builder from an existing
 * instance, so only the fields the lambda sets change. Each property is nullable and is assigned
 * once from the builder at construction. equals, hashCode and toString all cover the same eleven
 * properties in declaration order.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so Builder.build is the only way to create an instance; no field is
 * checked, so any of them may be null.
 */
class CreateAutomationRuleRequest private constructor(builder: Builder) {
    val clientToken: kotlin.String? = builder.clientToken

    val criteria: Criteria? = builder.criteria

    val description: kotlin.String? = builder.description

    val name: kotlin.String? = builder.name

    val organizationConfiguration: OrganizationConfiguration? = builder.organizationConfiguration

    val priority: kotlin.String? = builder.priority

    val recommendedActionTypes: List<RecommendedActionType>? = builder.recommendedActionTypes

    val ruleType: RuleType? = builder.ruleType

    val schedule: Schedule? = builder.schedule

    val status: RuleStatus? = builder.status

    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * For example, CreateAutomationRuleRequest { name = "r" } gives an instance whose name is
         * "r" and whose other ten properties are null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAutomationRuleRequest = Builder().apply(block).build()
    }

    /**
     * Values are interpolated as they are, so an unset field prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateAutomationRuleRequest(")
        append("clientToken=$clientToken")
        append(",criteria=$criteria")
        append(",description=$description")
        append(",name=$name")
        append(",organizationConfiguration=$organizationConfiguration")
        append(",priority=$priority")
        append(",recommendedActionTypes=$recommendedActionTypes")
        append(",ruleType=$ruleType")
        append(",schedule=$schedule")
        append(",status=$status")
        append(",tags=$tags")
        append(")")
    }

    /**
     * Each null field adds 0 before the next multiply by 31, and Int overflow wraps. If only
     * clientToken is set, with hash h, the result is h * 31^10.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (criteria?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (recommendedActionTypes?.hashCode() ?: 0)
        result = 31 * result + (ruleType?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This compares exact runtime classes, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as CreateAutomationRuleRequest

        // Fields are compared with ==, so the two lists are equal when their elements are equal in
        // order.
        if (clientToken != other.clientToken) return false
        if (criteria != other.criteria) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (organizationConfiguration != other.organizationConfiguration) return false
        if (priority != other.priority) return false
        if (recommendedActionTypes != other.recommendedActionTypes) return false
        if (ruleType != other.ruleType) return false
        if (schedule != other.schedule) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builder(this) copies every field first, and then block overrides the ones it sets. With the
     * default empty block, the result is equal to this but is a separate instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAutomationRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var clientToken: kotlin.String? = null

        var criteria: Criteria? = null

        var description: kotlin.String? = null

        var name: kotlin.String? = null

        var organizationConfiguration: OrganizationConfiguration? = null

        var priority: kotlin.String? = null

        var recommendedActionTypes: List<RecommendedActionType>? = null

        var ruleType: RuleType? = null

        var schedule: Schedule? = null

        var status: RuleStatus? = null

        var tags: List<Tag>? = null

        // @PublishedApi lets the public inline copy call this internal constructor and build from
        // callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAutomationRuleRequest) : this() {
            this.clientToken = x.clientToken
            this.criteria = x.criteria
            this.description = x.description
            this.name = x.name
            this.organizationConfiguration = x.organizationConfiguration
            this.priority = x.priority
            this.recommendedActionTypes = x.recommendedActionTypes
            this.ruleType = x.ruleType
            this.schedule = x.schedule
            this.status = x.status
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateAutomationRuleRequest = CreateAutomationRuleRequest(this)

        // This assigns a newly built Criteria and replaces any earlier value instead of merging
        // into it. The same applies to organizationConfiguration and schedule below.
        fun criteria(block: Criteria.Builder.() -> kotlin.Unit) {
            this.criteria = Criteria.invoke(block)
        }

        fun organizationConfiguration(block: OrganizationConfiguration.Builder.() -> kotlin.Unit) {
            this.organizationConfiguration = OrganizationConfiguration.invoke(block)
        }

        fun schedule(block: Schedule.Builder.() -> kotlin.Unit) {
            this.schedule = Schedule.invoke(block)
        }

        // Returns this builder with no fields changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
