/*
 * Holds one recommended action as an immutable value whose fifteen properties are all optional and
 * are read once from a Builder when the private constructor runs. Callers create instances through
 * the companion invoke, which runs a configuration block on a fresh Builder and then builds. They
 * can also use copy, which seeds a Builder from an existing instance so the block changes only the
 * properties it sets. Equality, hashing and the text form all cover the same fifteen properties in
 * the same order.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An action that is recommended for a resource.
 */
public class RecommendedAction private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once at construction, so reassigning a builder
     * property afterwards does not affect this instance; none is checked, so any of them may be
     * null.
     */
    public val accountId: kotlin.String? = builder.accountId
    public val currentResourceDetails: ResourceDetails? = builder.currentResourceDetails
    public val currentResourceSummary: kotlin.String? = builder.currentResourceSummary
    public val estimatedMonthlySavings: EstimatedMonthlySavings? = builder.estimatedMonthlySavings
    public val lookBackPeriodInDays: kotlin.Int? = builder.lookBackPeriodInDays
    public val recommendedActionId: kotlin.String? = builder.recommendedActionId
    public val recommendedActionType: RecommendedActionType? = builder.recommendedActionType
    public val recommendedResourceDetails: ResourceDetails? = builder.recommendedResourceDetails
    public val recommendedResourceSummary: kotlin.String? = builder.recommendedResourceSummary
    public val region: kotlin.String? = builder.region
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceTags: List<Tag>? = builder.resourceTags
    public val resourceType: ResourceType? = builder.resourceType
    public val restartNeeded: kotlin.Boolean? = builder.restartNeeded

    public companion object {
        /**
         * Any property the block leaves unset stays null, and build cannot fail here because no
         * property is required.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendedAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RecommendedAction(")
        append("accountId=$accountId,")
        append("currentResourceDetails=$currentResourceDetails,")
        append("currentResourceSummary=$currentResourceSummary,")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("lookBackPeriodInDays=$lookBackPeriodInDays,")
        append("recommendedActionId=$recommendedActionId,")
        append("recommendedActionType=$recommendedActionType,")
        append("recommendedResourceDetails=$recommendedResourceDetails,")
        append("recommendedResourceSummary=$recommendedResourceSummary,")
        append("region=$region,")
        append("resourceArn=$resourceArn,")
        append("resourceId=$resourceId,")
        append("resourceTags=$resourceTags,")
        append("resourceType=$resourceType,")
        append("restartNeeded=$restartNeeded")
        append(")")
    }

    /**
     * Starts from the first property's hash and folds in each later one as 31 * result + hash,
     * with null counting as 0 and Int overflow wrapping. For example, if only accountId is set,
     * with hash h, each of the fourteen later steps multiplies by 31, giving h * 31^14. The
     * properties and their order match equals, so equal objects hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (currentResourceDetails?.hashCode() ?: 0)
        result = 31 * result + (currentResourceSummary?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        result = 31 * result + (lookBackPeriodInDays?.hashCode() ?: 0)
        result = 31 * result + (recommendedActionId?.hashCode() ?: 0)
        result = 31 * result + (recommendedActionType?.hashCode() ?: 0)
        result = 31 * result + (recommendedResourceDetails?.hashCode() ?: 0)
        result = 31 * result + (recommendedResourceSummary?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceTags?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (restartNeeded?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check; since the class is final,
        // only RecommendedAction instances get past this line.
        if (other == null || this::class != other::class) return false

        other as RecommendedAction

        if (accountId != other.accountId) return false
        if (currentResourceDetails != other.currentResourceDetails) return false
        if (currentResourceSummary != other.currentResourceSummary) return false
        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
        if (lookBackPeriodInDays != other.lookBackPeriodInDays) return false
        if (recommendedActionId != other.recommendedActionId) return false
        if (recommendedActionType != other.recommendedActionType) return false
        if (recommendedResourceDetails != other.recommendedResourceDetails) return false
        if (recommendedResourceSummary != other.recommendedResourceSummary) return false
        if (region != other.region) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceId != other.resourceId) return false
        // resourceTags uses the list's own equals, so two lists match only with equal elements in
        // the same order, and a null list differs from an empty one.
        if (resourceTags != other.resourceTags) return false
        if (resourceType != other.resourceType) return false
        if (restartNeeded != other.restartNeeded) return false

        return true
    }

    /**
     * The new Builder receives the same property references, including the same resourceTags list,
     * so the copy shares nested objects with the original unless the block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecommendedAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var currentResourceDetails: ResourceDetails? = null
        public var currentResourceSummary: kotlin.String? = null
        public var estimatedMonthlySavings: EstimatedMonthlySavings? = null
        public var lookBackPeriodInDays: kotlin.Int? = null
        public var recommendedActionId: kotlin.String? = null
        public var recommendedActionType: RecommendedActionType? = null
        public var recommendedResourceDetails: ResourceDetails? = null
        public var recommendedResourceSummary: kotlin.String? = null
        public var region: kotlin.String? = null
        public var resourceArn: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceTags: List<Tag>? = null
        public var resourceType: ResourceType? = null
        public var restartNeeded: kotlin.Boolean? = null

        // These internal members carry @PublishedApi because the public inline copy is expanded in
        // callers' code, where it must still be able to reach them.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RecommendedAction) : this() {
            this.accountId = x.accountId
            this.currentResourceDetails = x.currentResourceDetails
            this.currentResourceSummary = x.currentResourceSummary
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
            this.lookBackPeriodInDays = x.lookBackPeriodInDays
            this.recommendedActionId = x.recommendedActionId
            this.recommendedActionType = x.recommendedActionType
            this.recommendedResourceDetails = x.recommendedResourceDetails
            this.recommendedResourceSummary = x.recommendedResourceSummary
            this.region = x.region
            this.resourceArn = x.resourceArn
            this.resourceId = x.resourceId
            this.resourceTags = x.resourceTags
            this.resourceType = x.resourceType
            this.restartNeeded = x.restartNeeded
        }

        @PublishedApi
        internal fun build(): RecommendedAction = RecommendedAction(this)

        // Builds the nested value in place through its own builder and replaces any value set
        // before.
        public fun estimatedMonthlySavings(block: EstimatedMonthlySavings.Builder.() -> kotlin.Unit) {
            this.estimatedMonthlySavings = EstimatedMonthlySavings.invoke(block)
        }

        // Returns the builder unchanged, since no property here has a required value to fill in.
        internal fun correctErrors(): Builder = this
    }
}
