/*
 * Holds one summary entry as two nullable values built through a Builder. Equality and hashing
 * compare the dimensions list element by element through List equality and compare the totals
 * through SummaryTotals' own equals. copy gives a new instance that shares both values unless the
 * block replaces them.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The count and savings of the automation events that share the values of its dimensions.
 */
public class AutomationEventSummary private constructor(builder: Builder) {
    /**
     * A null list and an empty list are not equal here: the empty list hashes to 1 and null hashes
     * to 0.
     */
    public val dimensions: List<SummaryDimension>? = builder.dimensions
    public val total: SummaryTotals? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutomationEventSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AutomationEventSummary(")
        append("dimensions=$dimensions,")
        append("total=$total")
        append(")")
    }

    /**
     * With dimensions an empty list and total null, the first step gives 1 and the second gives 31
     * × 1 + 0 = 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = dimensions?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutomationEventSummary

        if (dimensions != other.dimensions) return false
        if (total != other.total) return false

        return true
    }

    /**
     * The new summary shares the same dimensions list and totals object as this one, unless the
     * block sets new ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AutomationEventSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensions: List<SummaryDimension>? = null
        public var total: SummaryTotals? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AutomationEventSummary) : this() {
            this.dimensions = x.dimensions
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): AutomationEventSummary = AutomationEventSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
