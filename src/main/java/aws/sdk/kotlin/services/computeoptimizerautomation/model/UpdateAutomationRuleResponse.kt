package aws.sdk.kotlin.services.computeoptimizerautomation.model

import kotlin.PublishedApi

/**
 * Immutable view of the updated rule, built only through Builder. Every property is nullable and
 * build performs no checks, so any field the builder left unset reads as null here.
 */
public class UpdateAutomationRuleResponse private constructor(builder: Builder) {
    /**
     * The timestamp of when the rule's creation.
     */
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp

    /**
     * The criteria of filtering resources for this rule.
     */
    public val criteria: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria? = builder.criteria

    /**
     * The description of the rule.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The timestamp of when the rule was last updated.
     */
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp

    /**
     * The name of the rule.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The organization configuration of the rule when the rule is vended by the management account.
     */
    public val organizationConfiguration: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration? = builder.organizationConfiguration

    /**
     * The priority of the rule.
     */
    public val priority: kotlin.String? = builder.priority

    /**
     * The recommended action types of the rule.
     */
    public val recommendedActionTypes: List<aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType>? = builder.recommendedActionTypes

    /**
     * The ARN of the rule.
     */
    public val ruleArn: kotlin.String? = builder.ruleArn

    /**
     * The revision of the rule.
     */
    public val ruleRevision: kotlin.Long? = builder.ruleRevision

    /**
     * The type of the rule.
     */
    public val ruleType: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType? = builder.ruleType

    /**
     * The schedule of the rule.
     */
    public val schedule: aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule? = builder.schedule

    /**
     * The status of the rule.
     */
    public val status: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus? = builder.status

    public companion object {
        /**
         * Starts from an empty builder, so properties the block leaves unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAutomationRuleResponse = Builder().apply(block).build()
    }

    /**
     * Lists every property, with the last one written without a trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateAutomationRuleResponse(")
        append("createdTimestamp=$createdTimestamp,")
        append("criteria=$criteria,")
        append("description=$description,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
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
     * Must cover the same properties as equals. A null counts as 0, so if createdTimestamp is null
     * and criteria hashes to h, the result after this line is 31 * 0 + h = h.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (criteria?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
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
     * Compares every property, so it must stay in step with hashCode. The class check rejects
     * objects of any other type before the cast below.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAutomationRuleResponse

        if (createdTimestamp != other.createdTimestamp) return false
        if (criteria != other.criteria) return false
        if (description != other.description) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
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

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAutomationRuleResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The timestamp of when the rule's creation.
         */
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The criteria of filtering resources for this rule.
         */
        public var criteria: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria? = null

        /**
         * The description of the rule.
         */
        public var description: kotlin.String? = null

        /**
         * The timestamp of when the rule was last updated.
         */
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the rule.
         */
        public var name: kotlin.String? = null

        /**
         * The organization configuration of the rule when the rule is vended by the management account.
         */
        public var organizationConfiguration: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration? = null

        /**
         * The priority of the rule.
         */
        public var priority: kotlin.String? = null

        /**
         * The recommended action types of the rule.
         */
        public var recommendedActionTypes: List<aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType>? = null

        /**
         * The ARN of the rule.
         */
        public var ruleArn: kotlin.String? = null

        /**
         * The revision of the rule.
         */
        public var ruleRevision: kotlin.Long? = null

        /**
         * The type of the rule.
         */
        public var ruleType: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType? = null

        /**
         * The schedule of the rule.
         */
        public var schedule: aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule? = null

        /**
         * The status of the rule.
         */
        public var status: aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder with an existing response's values so that copy can change only some of
        // them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleResponse) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.criteria = x.criteria
            this.description = x.description
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.name = x.name
            this.organizationConfiguration = x.organizationConfiguration
            this.priority = x.priority
            // Copies the list reference, so the copy and the original share the same list
            // instance.
            this.recommendedActionTypes = x.recommendedActionTypes
            this.ruleArn = x.ruleArn
            this.ruleRevision = x.ruleRevision
            this.ruleType = x.ruleType
            this.schedule = x.schedule
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateAutomationRuleResponse = UpdateAutomationRuleResponse(this)

        /**
         * The criteria of filtering resources for this rule.
         */
        public fun criteria(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria.Builder.() -> kotlin.Unit) {
            // Replaces criteria with a freshly built value and does not merge into one already
            // set.
            this.criteria = aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria.invoke(block)
        }

        /**
         * The organization configuration of the rule when the rule is vended by the management account.
         */
        public fun organizationConfiguration(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a new value, discarding any organizationConfiguration set earlier.
            this.organizationConfiguration = aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationConfiguration.invoke(block)
        }

        /**
         * The schedule of the rule.
         */
        public fun schedule(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule.Builder.() -> kotlin.Unit) {
            // Builds a new value, discarding any schedule set earlier.
            this.schedule = aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule.invoke(block)
        }
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
