/*
 * Holds one page of automation rules and the token for the following page, both optional. It is
 * built through its Builder, either from the companion invoke or from copy on an existing
 * response. The private constructor reads each builder field once during build. Equality, hashing
 * and toString cover both properties.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of automation rules.
 */
public class ListAutomationRulesResponse private constructor(builder: Builder) {
    public val automationRules: List<AutomationRule>? = builder.automationRules
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAutomationRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAutomationRulesResponse(")
        append("automationRules=$automationRules,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null property counts as 0. Two responses with null rules and the same token therefore
        // hash alike and also compare equal.
        var result = automationRules?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAutomationRulesResponse

        if (automationRules != other.automationRules) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAutomationRulesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var automationRules: List<AutomationRule>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAutomationRulesResponse) : this() {
            this.automationRules = x.automationRules
            this.nextToken = x.nextToken
        }

        // @PublishedApi keeps build callable from the inline copy, whose body lands in callers'
        // code.
        @PublishedApi
        internal fun build(): ListAutomationRulesResponse = ListAutomationRulesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
