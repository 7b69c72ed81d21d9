/*
 * Holds one page of automation event steps and the token for the next page, with read-only
 * properties set from its nested Builder. Callers create it with the companion invoke, or derive a
 * changed instance with copy. Both run a lambda against a Builder and then call build, and the
 * private constructor reads each builder field once. Equality, hashing and toString cover both
 * fields.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the steps of an automation event.
 */
public class ListAutomationEventStepsResponse private constructor(builder: Builder) {
    public val automationEventSteps: List<AutomationEventStep>? = builder.automationEventSteps
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAutomationEventStepsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAutomationEventStepsResponse(")
        append("automationEventSteps=$automationEventSteps,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null property hashes as 0. For example, a list hashing to 5 and a token hashing to 7
        // give 31*5+7 = 162, and two nulls give 0.
        var result = automationEventSteps?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAutomationEventStepsResponse

        if (automationEventSteps != other.automationEventSteps) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a Builder filled with this instance's values, so any field the block leaves
     * alone keeps its current value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAutomationEventStepsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var automationEventSteps: List<AutomationEventStep>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAutomationEventStepsResponse) : this() {
            this.automationEventSteps = x.automationEventSteps
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAutomationEventStepsResponse = ListAutomationEventStepsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
