/*
 * Carries six optional inputs for listing the summaries of a rule preview: criteria, rule type,
 * organization scope, recommended action types, page size and continuation token. They are filled
 * in through the nested Builder, which the companion invoke starts empty and copy starts from an
 * existing request. build passes the builder to the private constructor, which reads each field
 * once. equals and hashCode cover all six properties in declaration order, so a difference in any
 * one of them makes two requests unequal.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the summaries of a rule preview.
 */
public class ListAutomationRulePreviewSummariesRequest private constructor(builder: Builder) {
    public val criteria: Criteria? = builder.criteria
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val organizationScope: OrganizationScope? = builder.organizationScope
    public val recommendedActionTypes: List<RecommendedActionType>? = builder.recommendedActionTypes
    public val ruleType: RuleType? = builder.ruleType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAutomationRulePreviewSummariesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAutomationRulePreviewSummariesRequest(")
        append("criteria=$criteria,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("organizationScope=$organizationScope,")
        append("recommendedActionTypes=$recommendedActionTypes,")
        append("ruleType=$ruleType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds six hashes left to right with the multiplier 31, and a null property contributes
        // 0, so a request with every property unset hashes to 0.
        var result = criteria?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (organizationScope?.hashCode() ?: 0)
        result = 31 * result + (recommendedActionTypes?.hashCode() ?: 0)
        result = 31 * result + (ruleType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAutomationRulePreviewSummariesRequest

        if (criteria != other.criteria) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (organizationScope != other.organizationScope) return false
        if (recommendedActionTypes != other.recommendedActionTypes) return false
        if (ruleType != other.ruleType) return false

        return true
    }

    /**
     * Builder(this) preloads all six fields. A block that only sets nextToken therefore yields the
     * next-page request with the other inputs unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAutomationRulePreviewSummariesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var criteria: Criteria? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var organizationScope: OrganizationScope? = null
        public var recommendedActionTypes: List<RecommendedActionType>? = null
        public var ruleType: RuleType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAutomationRulePreviewSummariesRequest) : this() {
            this.criteria = x.criteria
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.organizationScope = x.organizationScope
            this.recommendedActionTypes = x.recommendedActionTypes
            this.ruleType = x.ruleType
        }

        @PublishedApi
        internal fun build(): ListAutomationRulePreviewSummariesRequest = ListAutomationRulePreviewSummariesRequest(this)

        // Returns the builder as it is; no property here is required, so build has nothing to fill
        // in.
        internal fun correctErrors(): Builder = this
    }
}
