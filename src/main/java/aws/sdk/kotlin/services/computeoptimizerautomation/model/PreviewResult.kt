/*
 * Holds one read-only preview record for a single resource in fifteen nullable fields. The fields
 * cover the account, region, resource identity and tags, the current and recommended
 * configurations, estimated savings, and whether a restart is needed. Instances are made only
 * through the nested Builder: the companion invoke or copy runs a configuration block on a
 * Builder, then calls build, which reads each builder field once into a read-only property. No
 * field is required, so a Builder left untouched builds a result whose properties are all null.
 * Equality, hashing and the text form all cover every field, in the same order.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains preview results for Stop and Modify Actions.
 */
public class PreviewResult private constructor(builder: Builder) {
    /**
     * The AWS account Id.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * Details of the current resource.
     */
    public val currentResourceDetails: ResourceDetails? = builder.currentResourceDetails

    /**
     * EC2 instance details.
     */
    public val currentResourceSummary: kotlin.String? = builder.currentResourceSummary

    /**
     * EstimatedMonthlySavings for the preview.
     */
    public val estimatedMonthlySavings: EstimatedMonthlySavings? = builder.estimatedMonthlySavings

    /**
     * Look Back period in days.
     */
    public val lookBackPeriodInDays: kotlin.Int? = builder.lookBackPeriodInDays

    /**
     * Recommended Action Id for the preview.
     */
    public val recommendedActionId: kotlin.String? = builder.recommendedActionId

    /**
     * Recommended Action type for the preview.
     */
    public val recommendedActionType: RecommendedActionType? = builder.recommendedActionType

    /**
     * Details of the recommended resource.
     */
    public val recommendedResourceDetails: ResourceDetails? = builder.recommendedResourceDetails

    /**
     * EC2 instance details.
     */
    public val recommendedResourceSummary: kotlin.String? = builder.recommendedResourceSummary

    /**
     * The AWS region.
     */
    public val region: kotlin.String? = builder.region

    /**
     * The AWS resource Arn.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The AWS resource id.
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * The AWS resource tags.
     */
    public val resourceTags: List<Tag>? = builder.resourceTags

    /**
     * The AWS resource type.
     */
    public val resourceType: ResourceType? = builder.resourceType

    /**
     * Indicates whether the recommended option impacts EC2 instance availability.
     */
    public val restartNeeded: kotlin.Boolean? = builder.restartNeeded

    public companion object {
        /**
         * Starts from a fresh Builder whose fields are all null, so any field the block leaves
         * unset stays null on the result; for example, PreviewResult { region = r } yields an
         * object with only region set.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PreviewResult = Builder().apply(block).build()
    }

    /**
     * Lists every property as name=value in declaration order, separated by commas, with no comma
     * before the closing parenthesis; null fields print as null, and nested objects use their own
     * toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("PreviewResult(")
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
     * Folds each field into a running value with the multiplier 31, in the same order equals
     * checks them, so equal objects get equal hashes; a null field contributes 0 at its step.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (currentResourceDetails?.hashCode() ?: 0)
        result = 31 * result + (currentResourceSummary?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        // The Int is added as its own value, which equals its hashCode; for example, 14 days adds
        // 14 at this step.
        result = 31 * result + (lookBackPeriodInDays ?: 0)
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

    /**
     * Requires the exact same runtime class, then compares each field with ==, where two nulls
     * count as equal and otherwise the value's own equals decides; resourceTags compares as lists,
     * element by element in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds.
        other as PreviewResult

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
        if (resourceTags != other.resourceTags) return false
        if (resourceType != other.resourceType) return false
        if (restartNeeded != other.restartNeeded) return false

        return true
    }

    /**
     * Seeds a Builder with all fifteen fields of this instance, lets the block overwrite some of
     * them, and builds a new object. This instance is left unchanged because its properties are
     * read-only, and with the default empty block the result equals this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): PreviewResult = Builder(this).apply(block).build()

    /**
     * Mutable holder for the same fifteen fields. Each build reads the current field values, so
     * changing the builder afterwards does not alter objects it has already built.
     */
    @SdkDsl
    public class Builder {
        /**
         * The AWS account Id.
         */
        public var accountId: kotlin.String? = null

        /**
         * Details of the current resource.
         */
        public var currentResourceDetails: ResourceDetails? = null

        /**
         * EC2 instance details.
         */
        public var currentResourceSummary: kotlin.String? = null

        /**
         * EstimatedMonthlySavings for the preview.
         */
        public var estimatedMonthlySavings: EstimatedMonthlySavings? = null

        /**
         * Look Back period in days.
         */
        public var lookBackPeriodInDays: kotlin.Int? = null

        /**
         * Recommended Action Id for the preview.
         */
        public var recommendedActionId: kotlin.String? = null

        /**
         * Recommended Action type for the preview.
         */
        public var recommendedActionType: RecommendedActionType? = null

        /**
         * Details of the recommended resource.
         */
        public var recommendedResourceDetails: ResourceDetails? = null

        /**
         * EC2 instance details.
         */
        public var recommendedResourceSummary: kotlin.String? = null

        /**
         * The AWS region.
         */
        public var region: kotlin.String? = null

        /**
         * The AWS resource Arn.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The AWS resource id.
         */
        public var resourceId: kotlin.String? = null

        /**
         * The AWS resource tags.
         */
        public var resourceTags: List<Tag>? = null

        /**
         * The AWS resource type.
         */
        public var resourceType: ResourceType? = null

        /**
         * Indicates whether the recommended option impacts EC2 instance availability.
         */
        public var restartNeeded: kotlin.Boolean? = null

        // Both constructors are internal but @PublishedApi, so public inline code can call them
        // without them joining the public API; this one leaves every field null.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PreviewResult) : this() {
            // Assigns each property from x one to one; adding or removing a field means keeping
            // this list, the properties, equals, hashCode and toString in step.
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

        // Hands this builder to the private constructor, which reads every field without
        // validation because all properties are nullable.
        @PublishedApi
        internal fun build(): PreviewResult = PreviewResult(this)

        /**
         * EstimatedMonthlySavings for the preview.
         */
        public fun estimatedMonthlySavings(block: EstimatedMonthlySavings.Builder.() -> kotlin.Unit) {
            // Builds a new EstimatedMonthlySavings from the block and replaces any earlier value,
            // so settings are not merged into a previously assigned object.
            this.estimatedMonthlySavings = EstimatedMonthlySavings.invoke(block)
        }

        // Returns the builder unchanged: no field is required, so nothing needs a default before
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
