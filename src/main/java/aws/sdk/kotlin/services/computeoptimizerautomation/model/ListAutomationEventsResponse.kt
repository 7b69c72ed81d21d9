/*
 * Holds one page of listed automation events as an immutable value: the events list and a token
 * for fetching the next page. The only way to create it is the nested Builder, either empty
 * through the companion invoke or seeded from an existing instance through copy. In both cases
 * build hands the builder to the private constructor, which reads each field once. Equality,
 * hashing and text form all cover both fields.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAutomationEventsResponse private constructor(builder: Builder) {
    /**
     * List of automation events and their details
     */
    public val automationEvents: List<AutomationEvent>? = builder.automationEvents

    /**
     * Pagination token for the next set of results
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Starts from a builder with both fields null, so any field the block leaves unset stays
         * null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse = aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse.Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListAutomationEventsResponse(")
        append("automationEvents=$automationEvents,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0; with events hash e and token hash t the result is 31 * e + t.
        var result = automationEvents?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse

        if (automationEvents != other.automationEvents) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so the result shares the same list reference unless
     * the block replaces it; this instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * List of automation events and their details
         */
        public var automationEvents: List<AutomationEvent>? = null

        /**
         * Pagination token for the next set of results
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse) : this() {
            this.automationEvents = x.automationEvents
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse = aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
