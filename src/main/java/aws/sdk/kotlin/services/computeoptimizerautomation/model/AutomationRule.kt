/*
 * Represents an automation rule as fourteen read-only nullable fields taken from a Builder, with
 * value equality over all of them. The same fourteen fields appear, in the same order, in the
 * properties, the Builder's vars, the copying constructor, toString, hashCode and equals. Any
 * field the builder leaves unset stays null, and copy is the only way to derive a changed rule
 * from an existing one.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An automation rule.
 */
public class AutomationRule private constructor(builder: Builder) {
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp
    public val description: kotlin.String? = builder.description
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp
    public val name: kotlin.String? = builder.name
    public val organizationConfiguration: OrganizationConfiguration? = builder.organizationConfiguration
    /**
     * Held as text, so comparing two priorities compares strings: "10" sorts before "9".
     */
    public val priority: kotlin.String? = builder.priority
    public val recommendedActionTypes: List<RecommendedActionType>? = builder.recommendedActionTypes
    public val ruleArn: kotlin.String? = builder.ruleArn
    public val ruleId: kotlin.String? = builder.ruleId
    /**
     * Nullable, and so boxed; equality still compares by value, because != calls equals.
     */
    public val ruleRevision: kotlin.Long? = builder.ruleRevision
    public val ruleType: RuleType? = builder.ruleType
    public val schedule: Schedule? = builder.schedule
    public val status: RuleStatus? = builder.status
    /**
     * Held by reference, like recommendedActionTypes, so a built rule shares these lists with
     * whatever builder set them.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutomationRule = Builder().apply(block).build()
    }

    /**
     * Prints every field in declared order, tags included.
     */
    override fun toString(): kotlin.String = buildString {
        append("AutomationRule(")
        append("createdTimestamp=$createdTimestamp,")
        append("description=$description,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("name=$name,")
        append("organizationConfiguration=$organizationConfiguration,")
        append("priority=$priority,")
        append("recommendedActionTypes=$recommendedActionTypes,")
        append("ruleArn=$ruleArn,")
        append("ruleId=$ruleId,")
        append("ruleRevision=$ruleRevision,")
        append("ruleType=$ruleType,")
        append("schedule=$schedule,")
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Each step multiplies by 31 in Int arithmetic, which wraps silently on overflow; equality
     * does not depend on this value. With only tags set, every earlier step leaves 0 and the
     * result is just tags.hashCode(), which is 1 for an empty list.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (recommendedActionTypes?.hashCode() ?: 0)
        result = 31 * result + (ruleArn?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        result = 31 * result + (ruleRevision?.hashCode() ?: 0)
        result = 31 * result + (ruleType?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all fourteen fields with !=, which calls equals, so two reads of the same rule
     * differ as soon as lastUpdatedTimestamp or ruleRevision changes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutomationRule

        if (createdTimestamp != other.createdTimestamp) return false
        if (description != other.description) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (name != other.name) return false
        if (organizationConfiguration != other.organizationConfiguration) return false
        if (priority != other.priority) return false
        if (recommendedActionTypes != other.recommendedActionTypes) return false
        if (ruleArn != other.ruleArn) return false
        if (ruleId != other.ruleId) return false
        if (ruleRevision != other.ruleRevision) return false
        if (ruleType != other.ruleType) return false
        if (schedule != other.schedule) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * For example, rule.copy { status = RuleStatus.Active } returns a new rule with every other
     * field unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AutomationRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var name: kotlin.String? = null
        public var organizationConfiguration: OrganizationConfiguration? = null
        public var priority: kotlin.String? = null
        public var recommendedActionTypes: List<RecommendedActionType>? = null
        public var ruleArn: kotlin.String? = null
        public var ruleId: kotlin.String? = null
        public var ruleRevision: kotlin.Long? = null
        public var ruleType: RuleType? = null
        public var schedule: Schedule? = null
        public var status: RuleStatus? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AutomationRule) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.description = x.description
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.name = x.name
            this.organizationConfiguration = x.organizationConfiguration
            this.priority = x.priority
            this.recommendedActionTypes = x.recommendedActionTypes
            this.ruleArn = x.ruleArn
            this.ruleId = x.ruleId
            this.ruleRevision = x.ruleRevision
            this.ruleType = x.ruleType
            this.schedule = x.schedule
            this.status = x.status
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): AutomationRule = AutomationRule(this)

        internal fun correctErrors(): Builder = this
    }
}
