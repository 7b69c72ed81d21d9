package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the request body for updating an automation rule.
 */
public class UpdateAutomationRuleRequest private constructor(builder: Builder) {
    /**
     * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request, so multiple requests with the same content and token won't update the rule multiple times.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The criteria for updating an automation rule, such as EC2 instance recommendations.
     */
    public val criteria: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria? = builder.criteria

    /**
     * The description of the rule.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The name of the automation rule.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Indicates whether the organization-wide delegated admin account updates the automation rule for the member accounts.
     */
    public val organizationConfiguration: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration? = builder.organizationConfiguration

    /**
     * The priority of the automation rule.
     */
    public val priority: kotlin.String? = builder.priority

    /**
     * The recommended action types used to update the automation rule.
     */
    public val recommendedActionTypes: List<aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType>? = builder.recommendedActionTypes

    /**
     * The Amazon Resource Name (ARN) of the automation rule.
     */
    public val ruleArn: kotlin.String? = builder.ruleArn

    /**
     * The signed integer indicating the order of execution of the rule.
     */
    public val ruleRevision: kotlin.Long? = builder.ruleRevision

    /**
     * The type of the automation rule.
     */
    public val ruleType: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType? = builder.ruleType

    /**
     * The schedule of the rule.
     */
    public val schedule: aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule? = builder.schedule

    /**
     * The status of the automation rule.
     */
    public val status: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus? = builder.status

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds it. Any field the block does not set stays
         * null, because nothing here validates or fills defaults.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAutomationRuleRequest = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, including clientToken. A null field prints as
     * "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateAutomationRuleRequest(")
        append("clientToken=$clientToken,")
        append("criteria=$criteria,")
        append("description=$description,")
        append("name=$name,")
        append("organizationConfiguration=$organizationConfiguration,")
        append("priority=$priority,")
        append("recommendedActionTypes=$recommendedActionTypes,")
        append("ruleArn=$ruleArn,")
        append("ruleRevision=$ruleRevision,")
        append("ruleType=$ruleType,")
        append("schedule=$schedule,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines fields in the same order as equals, with each null counting as 0. If every field is
     * null the result is 0. If only status is set, the result equals status.hashCode(). Adding a
     * field means adding it here and in equals, or equal requests could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (criteria?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (recommendedActionTypes?.hashCode() ?: 0)
        result = 31 * result + (ruleArn?.hashCode() ?: 0)
        result = 31 * result + (ruleRevision?.hashCode() ?: 0)
        result = 31 * result + (ruleType?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class and then compares field by field.
     * recommendedActionTypes is compared by list equality, so element order matters.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAutomationRuleRequest

        if (clientToken != other.clientToken) return false
        if (criteria != other.criteria) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (organizationConfiguration != other.organizationConfiguration) return false
        if (priority != other.priority) return false
        if (recommendedActionTypes != other.recommendedActionTypes) return false
        if (ruleArn != other.ruleArn) return false
        if (ruleRevision != other.ruleRevision) return false
        if (ruleType != other.ruleType) return false
        if (schedule != other.schedule) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from a Builder holding this request's values and applies only the block's changes.
     * Field references are reassigned as they are, so the new request holds the same
     * recommendedActionTypes list instance as this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAutomationRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request, so multiple requests with the same content and token won't update the rule multiple times.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The criteria for updating an automation rule, such as EC2 instance recommendations.
         */
        public var criteria: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria? = null

        /**
         * The description of the rule.
         */
        public var description: kotlin.String? = null

        /**
         * The name of the automation rule.
         */
        public var name: kotlin.String? = null

        /**
         * Indicates whether the organization-wide delegated admin account updates the automation rule for the member accounts.
         */
        public var organizationConfiguration: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration? = null

        /**
         * The priority of the automation rule.
         */
        public var priority: kotlin.String? = null

        /**
         * The recommended action types used to update the automation rule.
         */
        public var recommendedActionTypes: List<aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType>? = null

        /**
         * The Amazon Resource Name (ARN) of the automation rule.
         */
        public var ruleArn: kotlin.String? = null

        /**
         * The signed integer indicating the order of execution of the rule.
         */
        public var ruleRevision: kotlin.Long? = null

        /**
         * The type of the automation rule.
         */
        public var ruleType: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType? = null

        /**
         * The schedule of the rule.
         */
        public var schedule: aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule? = null

        /**
         * The status of the automation rule.
         */
        public var status: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor from
        // callers' inlined code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleRequest) : this() {
            this.clientToken = x.clientToken
            this.criteria = x.criteria
            this.description = x.description
            this.name = x.name
            this.organizationConfiguration = x.organizationConfiguration
            this.priority = x.priority
            this.recommendedActionTypes = x.recommendedActionTypes
            this.ruleArn = x.ruleArn
            this.ruleRevision = x.ruleRevision
            this.ruleType = x.ruleType
            this.schedule = x.schedule
            this.status = x.status
        }

        // Also @PublishedApi, because the inline invoke and copy call it.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleRequest = aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleRequest(this)

        /**
         * The criteria for updating an automation rule, such as EC2 instance recommendations.
         */
        public fun criteria(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria.Builder.() -> kotlin.Unit) {
            // Builds a new Criteria from the block and replaces any previous value instead of
            // merging with it.
            criteria = Criteria.invoke(block)
        }

        /**
         * Indicates whether the organization-wide delegated admin account updates the automation rule for the member accounts.
         */
        public fun organizationConfiguration(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any previously set organizationConfiguration with one built from the block.
            organizationConfiguration = OrganizationConfiguration.invoke(block)
        }

        /**
         * The schedule of the rule.
         */
        public fun schedule(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule.Builder.() -> kotlin.Unit) {
            // Replaces any previously set schedule with one built from the block.
            schedule = Schedule.invoke(block)
        }

        // No field here gets a default or correction, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
