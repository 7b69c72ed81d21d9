/*
 * Maps a savings estimation mode string to one of two known objects and keeps any other string in
 * SdkUnknown, where it can be read back through value. The match is exact, so "AFTERDISCOUNTS"
 * becomes SdkUnknown("AFTERDISCOUNTS"), and values lists only the two known objects.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Whether savings are estimated before or after discounts. Any other value becomes SdkUnknown.
 */
public sealed class SavingsEstimationMode {
    public abstract val value: kotlin.String

    public object AfterDiscounts : SavingsEstimationMode() {
        override val value: kotlin.String = "AfterDiscounts"
        override fun toString(): kotlin.String = "AfterDiscounts"
    }

    public object BeforeDiscounts : SavingsEstimationMode() {
        override val value: kotlin.String = "BeforeDiscounts"
        override fun toString(): kotlin.String = "BeforeDiscounts"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : SavingsEstimationMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue never throws on an unrecognized string, so callers that branch on the result
         * with when must also handle SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SavingsEstimationMode = when (value) {
            "AfterDiscounts" -> AfterDiscounts
            "BeforeDiscounts" -> BeforeDiscounts
            else -> SdkUnknown(value)
        }

        public fun values(): List<SavingsEstimationMode> = values

        private val values: List<SavingsEstimationMode> by lazy { listOf(AfterDiscounts, BeforeDiscounts) }
    }
}
