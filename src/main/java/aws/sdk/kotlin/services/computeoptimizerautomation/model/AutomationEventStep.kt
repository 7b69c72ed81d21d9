/*
 * Immutable model of one automation step whose eight fields are all optional and set only through
 * the nested Builder. Callers create one with the companion invoke DSL, or with copy, which seeds
 * a Builder from an existing instance, applies the block and builds a new object. equals and
 * hashCode both cover the same eight fields, so two steps with equal field values behave as the
 * same key in hash-based collections. toString writes every field, including those that are null.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Describes an Automation step.
 */
public class AutomationEventStep private constructor(builder: Builder) {
    /**
     * The timestamp of when the Automation step ended.
     */
    public val completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.completedTimestamp
    /**
     * The estimated monthly savings.
     */
    public val estimatedMonthlySavings: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings? = builder.estimatedMonthlySavings
    /**
     * The Automation event ID.
     */
    public val eventId: kotlin.String? = builder.eventId
    /**
     * The resource ID.
     */
    public val resourceId: kotlin.String? = builder.resourceId
    /**
     * The timestamp of when the Automation step started.
     */
    public val startTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.startTimestamp
    /**
     * The step ID.
     */
    public val stepId: kotlin.String? = builder.stepId
    /**
     * The status of the step.
     */
    public val stepStatus: aws.sdk.kotlin.services.computeoptimizerautomation.model.StepStatus? = builder.stepStatus
    /**
     * The step type.
     */
    public val stepType: aws.sdk.kotlin.services.computeoptimizerautomation.model.StepType? = builder.stepType

    /**
     * Lets callers write AutomationEventStep { stepId = "s-1" }; every field left unset stays
     * null, since no field is required and build performs no checks.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep = Builder().apply(block).build()
    }

    /**
     * Fields are written in declaration order and unset ones show as null, e.g.
     * "completedTimestamp=null,".
     */
    override fun toString(): String = buildString {
        append("AutomationEventStep(")
        append("completedTimestamp=$completedTimestamp,")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("eventId=$eventId,")
        append("resourceId=$resourceId,")
        append("startTimestamp=$startTimestamp,")
        append("stepId=$stepId,")
        append("stepStatus=$stepStatus,")
        append("stepType=$stepType)")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. With
     * every field null the result is 0; with only stepId set to hash h, the two later fields each
     * multiply by 31, giving 961 * h.
     */
    override fun hashCode(): Int {
        var result = completedTimestamp?.hashCode() ?: 0
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (startTimestamp?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        result = 31 * result + (stepStatus?.hashCode() ?: 0)
        result = 31 * result + (stepType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another AutomationEventStep can be equal.
        if (other == null || this::class != other::class) return false

        other as AutomationEventStep

        // Returns false at the first field that differs; all eight fields must match for true.
        if (completedTimestamp != other.completedTimestamp) return false
        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
        if (eventId != other.eventId) return false
        if (resourceId != other.resourceId) return false
        if (startTimestamp != other.startTimestamp) return false
        if (stepId != other.stepId) return false
        if (stepStatus != other.stepStatus) return false
        if (stepType != other.stepType) return false

        return true
    }

    /**
     * The default empty block yields a new instance whose fields refer to the same values as this
     * one, because the seeding constructor assigns each field directly.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The timestamp of when the Automation step ended.
         */
        public var completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The estimated monthly savings.
         */
        public var estimatedMonthlySavings: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings? = null
        /**
         * The Automation event ID.
         */
        public var eventId: kotlin.String? = null
        /**
         * The resource ID.
         */
        public var resourceId: kotlin.String? = null
        /**
         * The timestamp of when the Automation step started.
         */
        public var startTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The step ID.
         */
        public var stepId: kotlin.String? = null
        /**
         * The status of the step.
         */
        public var stepStatus: aws.sdk.kotlin.services.computeoptimizerautomation.model.StepStatus? = null
        /**
         * The step type.
         */
        public var stepType: aws.sdk.kotlin.services.computeoptimizerautomation.model.StepType? = null

        // Internal, but published so that the public inline invoke and copy can call it from
        // callers' code.
        @PublishedApi
        internal constructor()

        // Seeds every field from an existing step so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep) : this() {
            this.completedTimestamp = x.completedTimestamp
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
            this.eventId = x.eventId
            this.resourceId = x.resourceId
            this.startTimestamp = x.startTimestamp
            this.stepId = x.stepId
            this.stepStatus = x.stepStatus
            this.stepType = x.stepType
        }

        // The private constructor reads each builder field once, so changing the builder after
        // build does not alter the built step.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep = aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep(this)

        // Builds the savings value through its own DSL and replaces any value set earlier.
        public fun estimatedMonthlySavings(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings.Builder.() -> kotlin.Unit) {
            this.estimatedMonthlySavings = EstimatedMonthlySavings.invoke(block)
        }

        // No field here is required, so nothing is filled in and the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
