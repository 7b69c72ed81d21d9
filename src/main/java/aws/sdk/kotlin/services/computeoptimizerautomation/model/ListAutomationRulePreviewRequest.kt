package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for one page of rule preview results. Every field is optional, and nothing is checked or
 * defaulted before build.
 */
public class ListAutomationRulePreviewRequest private constructor(builder: Builder) {
    /**
     * The criteria to filter recommendations during a rule preview.
     */
    public val criteria: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria? = builder.criteria

    /**
     * The maximum number of rule preview results to return.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token to advance to the next page of rule preview results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The organization scope for which to list automation rule previews.
     */
    public val organizationScope: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope? = builder.organizationScope

    /**
     * The recommended action types of the recommendations to include in the rule preview.
     */
    public val recommendedActionTypes: List<RecommendedActionType>? = builder.recommendedActionTypes

    /**
     * The rule type for which to list rule preview results.
     */
    public val ruleType: RuleType? = builder.ruleType

    public companion object {
        /**
         * Lets callers write ListAutomationRulePreviewRequest { ruleType = ... } instead of
         * creating and building a Builder themselves.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest = aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest.Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListAutomationRulePreviewRequest(")
        append("criteria=$criteria,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("organizationScope=$organizationScope,")
        append("recommendedActionTypes=$recommendedActionTypes,")
        append("ruleType=$ruleType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Field order fixes the hash value. With every field null the result is 0. Reordering
        // changes hash values but not equality.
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
        // Exact class comparison, so an instance never equals an object of any other type.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest

        if (criteria != other.criteria) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (organizationScope != other.organizationScope) return false
        if (recommendedActionTypes != other.recommendedActionTypes) return false
        if (ruleType != other.ruleType) return false

        return true
    }

    /**
     * The builder starts from the current values, so block changes only the fields it sets. Lists
     * and nested objects are shared with this instance, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The criteria to filter recommendations during a rule preview.
         */
        public var criteria: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria? = null

        /**
         * The maximum number of rule preview results to return.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The token to advance to the next page of rule preview results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The organization scope for which to list automation rule previews.
         */
        public var organizationScope: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope? = null

        /**
         * The recommended action types of the recommendations to include in the rule preview.
         */
        public var recommendedActionTypes: List<RecommendedActionType>? = null

        /**
         * The rule type for which to list rule preview results.
         */
        public var ruleType: RuleType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest) : this() {
            this.criteria = x.criteria
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.organizationScope = x.organizationScope
            this.recommendedActionTypes = x.recommendedActionTypes
            this.ruleType = x.ruleType
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest = aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest(this)
        // Builds a new Criteria from block and replaces any earlier value; an existing criteria is
        // not merged or edited.
        public fun criteria(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria.Builder.() -> kotlin.Unit) {
            this.criteria = aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria.invoke(block)
        }
        // Builds a new OrganizationScope from block and replaces any earlier value rather than
        // editing it.
        public fun organizationScope(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope.Builder.() -> kotlin.Unit) {
            this.organizationScope = aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope.invoke(block)
        }
        // Returns the builder unchanged; no field gets a fallback value.
        internal fun correctErrors(): Builder = this
    }
}
