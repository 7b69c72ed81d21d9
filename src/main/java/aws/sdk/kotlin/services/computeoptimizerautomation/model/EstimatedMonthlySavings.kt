/*
 * Holds an estimate of monthly savings with four required values: two amounts, a currency and an
 * estimation mode. Instances come from the companion invoke or from copy, both through Builder.
 * The private constructor throws IllegalArgumentException, via requireNotNull, when any builder
 * field is still null. correctErrors fills every null field with a placeholder, so it must run
 * before build for a builder with missing input to build successfully.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains details of estimated monthly savings.
 */
public class EstimatedMonthlySavings private constructor(builder: Builder) {
    /**
     * The estimated monthly savings after applying discounts.
     */
    public val afterDiscountSavings: kotlin.Double = requireNotNull(builder.afterDiscountSavings) { "A non-null value must be provided for afterDiscountSavings" }

    /**
     * The estimated monthly savings before applying discounts.
     */
    public val beforeDiscountSavings: kotlin.Double = requireNotNull(builder.beforeDiscountSavings) { "A non-null value must be provided for beforeDiscountSavings" }

    /**
     * The currency of saved costs.
     */
    public val currency: kotlin.String = requireNotNull(builder.currency) { "A non-null value must be provided for currency" }

    /**
     * The savings estimation mode.
     */
    public val savingsEstimationMode: aws.sdk.kotlin.services.computeoptimizerautomation.model.SavingsEstimationMode = requireNotNull(builder.savingsEstimationMode) { "A non-null value must be provided for savingsEstimationMode" }

    public companion object {
        /**
         * Creates a fresh Builder, runs the block on it and builds. Without correctErrors, the
         * block must set all four fields or construction throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EstimatedMonthlySavings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EstimatedMonthlySavings(")
        append("afterDiscountSavings=$afterDiscountSavings,")
        append("beforeDiscountSavings=$beforeDiscountSavings,")
        append("currency=$currency,")
        append("savingsEstimationMode=$savingsEstimationMode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Every field is non-null once constructed, so no null fallback is needed here. The fields
        // are combined in the same order that equals checks them.
        var result = afterDiscountSavings.hashCode()
        result = 31 * result + (beforeDiscountSavings.hashCode())
        result = 31 * result + (currency.hashCode())
        result = 31 * result + (savingsEstimationMode.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EstimatedMonthlySavings

        // The amounts are compared with equals, in line with the Double.hashCode values that
        // hashCode combines.
        if (!afterDiscountSavings.equals(other.afterDiscountSavings)) return false
        if (!beforeDiscountSavings.equals(other.beforeDiscountSavings)) return false
        if (currency != other.currency) return false
        if (savingsEstimationMode != other.savingsEstimationMode) return false

        return true
    }

    /**
     * Builder(this) copies all four values, so an empty block yields an equal instance. If the
     * block sets a field to null, build throws.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EstimatedMonthlySavings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The estimated monthly savings after applying discounts.
         */
        public var afterDiscountSavings: kotlin.Double? = null

        /**
         * The estimated monthly savings before applying discounts.
         */
        public var beforeDiscountSavings: kotlin.Double? = null

        /**
         * The currency of saved costs.
         */
        public var currency: kotlin.String? = null

        /**
         * The savings estimation mode.
         */
        public var savingsEstimationMode: aws.sdk.kotlin.services.computeoptimizerautomation.model.SavingsEstimationMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EstimatedMonthlySavings) : this() {
            this.afterDiscountSavings = x.afterDiscountSavings
            this.beforeDiscountSavings = x.beforeDiscountSavings
            this.currency = x.currency
            this.savingsEstimationMode = x.savingsEstimationMode
        }

        @PublishedApi
        internal fun build(): EstimatedMonthlySavings = EstimatedMonthlySavings(this)

        // Replaces only the fields that are still null and leaves values already set untouched.
        internal fun correctErrors(): Builder = apply {
            if (afterDiscountSavings == null) {
                // For example, a builder with only currency set ends with both amounts at 0.0, so
                // it builds an estimate of zero savings instead of throwing.
                afterDiscountSavings = 0.0
            }
            if (beforeDiscountSavings == null) {
                beforeDiscountSavings = 0.0
            }
            if (currency == null) {
                // An empty currency string lets build pass the non-null check. Nothing here checks
                // that the currency is valid.
                currency = ""
            }
            if (savingsEstimationMode == null) {
                // The missing mode becomes SdkUnknown("no value provided") rather than one of the
                // known modes.
                savingsEstimationMode = SavingsEstimationMode.SdkUnknown("no value provided")
            }
        }
    }
}
