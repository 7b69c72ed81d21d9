package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * For a known variant, fromValue(x.value) returns x itself. For any other string it returns an
 * equal SdkUnknown.
 */
public sealed class StepStatus {
    public abstract val value: kotlin.String

    public object Complete : StepStatus() {
        override val value: kotlin.String = "Complete"

        /**
         * Returns a string representation of the object.
         */
        override fun toString(): kotlin.String = "Complete"
    }

    public object Failed : StepStatus() {
        override val value: kotlin.String = "Failed"

        /**
         * Returns a string representation of the object.
         */
        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : StepStatus() {
        override val value: kotlin.String = "InProgress"

        /**
         * Returns a string representation of the object.
         */
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Ready : StepStatus() {
        override val value: kotlin.String = "Ready"

        /**
         * Returns a string representation of the object.
         */
        override fun toString(): kotlin.String = "Ready"
    }

    /**
     * The SDK has received a new variant that hasn't been implemented in the current version yet. This enables
     * backwards compatibility for name-based values when new variants are introduced.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : StepStatus() {
        /**
         * Returns a string representation of the object.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, including an empty one, becomes
         * SdkUnknown holding the raw value, so this never throws.
         */
        public fun fromValue(value: kotlin.String): StepStatus = when (value) {
            "Complete" -> Complete
            "Ready" -> Ready
            "InProgress" -> InProgress
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known variants and never includes SdkUnknown.
         */
        public fun values(): List<StepStatus> = values

        /**
         * The list is built on first access and the same instance is returned by every later call.
         */
        private val values: List<StepStatus> by lazy {
            listOf(
                Complete,
                Failed,
                InProgress,
                Ready,
            )
        }
    }
}
