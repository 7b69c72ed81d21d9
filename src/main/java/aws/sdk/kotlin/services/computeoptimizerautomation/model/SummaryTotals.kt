/*
 * Holds the totals of a summary: an event count and an EstimatedMonthlySavings value, both of
 * which may be null. Like the other model types, it is built only through a Builder, either fresh
 * through the companion invoke or seeded with the current fields through copy. It never checks its
 * fields, so a missing count stays null and does not become zero.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The totals of a summary.
 */
public class SummaryTotals private constructor(builder: Builder) {
    public val automationEventCount: kotlin.Int? = builder.automationEventCount
    public val estimatedMonthlySavings: EstimatedMonthlySavings? = builder.estimatedMonthlySavings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SummaryTotals = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SummaryTotals(")
        append("automationEventCount=$automationEventCount,")
        append("estimatedMonthlySavings=$estimatedMonthlySavings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null count adds 0 before the savings hash is folded in with multiplier 31, so a total
        // that has only savings hashes to the savings hash itself.
        var result = automationEventCount?.hashCode() ?: 0
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SummaryTotals

        if (automationEventCount != other.automationEventCount) return false
        // This comparison depends on how EstimatedMonthlySavings defines equals.
        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SummaryTotals = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var automationEventCount: kotlin.Int? = null
        public var estimatedMonthlySavings: EstimatedMonthlySavings? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SummaryTotals) : this() {
            this.automationEventCount = x.automationEventCount
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
        }

        @PublishedApi
        internal fun build(): SummaryTotals = SummaryTotals(this)

        internal fun correctErrors(): Builder = this
    }
}
