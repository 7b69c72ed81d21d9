/*
 * Carries the fifteen optional fields describing one automation event: account, region, resource,
 * rule, status, type, timestamps and estimated savings. Like the request type, an instance is
 * immutable and is made only by the companion invoke or by copy. Both fill a Builder, apply the
 * caller's block and call build, which reads every builder field once. toString, hashCode, equals
 * and the copy constructor each list all fields, so a new field must be added to each of them.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor forces creation through Builder, so the vals are fixed once build
 * returns.
 */
public class GetAutomationEventResponse private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.completedTimestamp
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp
    public val estimatedMonthlySavings: EstimatedMonthlySavings? = builder.estimatedMonthlySavings
    public val eventDescription: kotlin.String? = builder.eventDescription
    public val eventId: kotlin.String? = builder.eventId
    public val eventStatus: EventStatus? = builder.eventStatus
    public val eventStatusReason: kotlin.String? = builder.eventStatusReason
    public val eventType: EventType? = builder.eventType
    public val recommendedActionId: kotlin.String? = builder.recommendedActionId
    public val region: kotlin.String? = builder.region
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: ResourceType? = builder.resourceType
    public val ruleId: kotlin.String? = builder.ruleId

    /**
     * Null fields print as the text "null", and estimatedMonthlySavings uses its own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetAutomationEventResponse(")
        append("accountId=$accountId,")
        append("completedTimestamp=$completedTimestamp,")
        append("createdTimestamp=$createdTimestamp,")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("eventDescription=$eventDescription,")
        append("eventId=$eventId,")
        append("eventStatus=$eventStatus,")
        append("eventStatusReason=$eventStatusReason,")
        append("eventType=$eventType,")
        append("recommendedActionId=$recommendedActionId,")
        append("region=$region,")
        append("resourceArn=$resourceArn,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null. With only
        // accountId = "a" set, the first step gives 97, and each of the fourteen later steps
        // multiplies by 31, wrapping silently on Int overflow.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (completedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        result = 31 * result + (eventDescription?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        result = 31 * result + (eventStatusReason?.hashCode() ?: 0)
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (recommendedActionId?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using is keeps equals symmetric between the two
        // operands.
        if (other == null || this::class != other::class) return false

        other as GetAutomationEventResponse

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (accountId != other.accountId) return false
        if (completedTimestamp != other.completedTimestamp) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
        if (eventDescription != other.eventDescription) return false
        if (eventId != other.eventId) return false
        if (eventStatus != other.eventStatus) return false
        if (eventStatusReason != other.eventStatusReason) return false
        if (eventType != other.eventType) return false
        if (recommendedActionId != other.recommendedActionId) return false
        if (region != other.region) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    /**
     * Every field of the copy starts from this instance, and only what the block assigns changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetAutomationEventResponse =
        Builder(this).apply(block).build()
    public companion object {
        // Fields the block never sets stay null, because nothing here checks for required values.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutomationEventResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var estimatedMonthlySavings: EstimatedMonthlySavings? = null
        public var eventDescription: kotlin.String? = null
        public var eventId: kotlin.String? = null
        public var eventStatus: EventStatus? = null
        public var eventStatusReason: kotlin.String? = null
        public var eventType: EventType? = null
        public var recommendedActionId: kotlin.String? = null
        public var region: kotlin.String? = null
        public var resourceArn: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: ResourceType? = null
        public var ruleId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAutomationEventResponse) : this() {
            this.accountId = x.accountId
            this.completedTimestamp = x.completedTimestamp
            this.createdTimestamp = x.createdTimestamp
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
            this.eventDescription = x.eventDescription
            this.eventId = x.eventId
            this.eventStatus = x.eventStatus
            this.eventStatusReason = x.eventStatusReason
            this.eventType = x.eventType
            this.recommendedActionId = x.recommendedActionId
            this.region = x.region
            this.resourceArn = x.resourceArn
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): GetAutomationEventResponse = GetAutomationEventResponse(this)

        /**
         * Builds a fresh EstimatedMonthlySavings from the block and replaces any earlier value
         * entirely. Fields already set on the old value are not merged into the new one.
         */
        public fun estimatedMonthlySavings(block: EstimatedMonthlySavings.Builder.() -> kotlin.Unit) {
            this.estimatedMonthlySavings = EstimatedMonthlySavings.invoke(block)
        }

        /**
         * Returns the builder as it is, leaving every unset field null instead of filling in
         * defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
