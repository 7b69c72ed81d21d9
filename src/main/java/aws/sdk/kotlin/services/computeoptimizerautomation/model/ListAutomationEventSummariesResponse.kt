/*
 * Holds one page of automation event summaries and the token for fetching the following page, both
 * optional. The object is assembled through its Builder, either fresh from the companion invoke or
 * seeded from an existing response by copy. The private constructor reads each builder field once
 * when build is called. Equality, hashing and the text form cover both properties.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of automation event summaries.
 */
public class ListAutomationEventSummariesResponse private constructor(builder: Builder) {
    public val automationEventSummaries: List<AutomationEventSummary>? = builder.automationEventSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAutomationEventSummariesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAutomationEventSummariesResponse(")
        append("automationEventSummaries=$automationEventSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = automationEventSummaries?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using an is check, so only another
        // ListAutomationEventSummariesResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as ListAutomationEventSummariesResponse

        if (automationEventSummaries != other.automationEventSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAutomationEventSummariesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var automationEventSummaries: List<AutomationEventSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAutomationEventSummariesResponse) : this() {
            this.automationEventSummaries = x.automationEventSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAutomationEventSummariesResponse = ListAutomationEventSummariesResponse(this)

        // Returns the builder unchanged, since neither property is required and build cannot fail
        // on a missing value.
        internal fun correctErrors(): Builder = this
    }
}
