/*
 * Turns an automation event status string into one of five singleton objects, or into an
 * SdkUnknown wrapper that keeps the raw string. value gives the string back.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The status of an automation event. Any other value becomes SdkUnknown.
 */
public sealed class EventStatus {
    public abstract val value: kotlin.String

    public object Complete : EventStatus() {
        override val value: kotlin.String = "Complete"
        override fun toString(): kotlin.String = "Complete"
    }

    public object Failed : EventStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : EventStatus() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Ready : EventStatus() {
        override val value: kotlin.String = "Ready"
        override fun toString(): kotlin.String = "Ready"
    }

    public object RollbackComplete : EventStatus() {
        override val value: kotlin.String = "RollbackComplete"
        override fun toString(): kotlin.String = "RollbackComplete"
    }

    /**
     * Because SdkUnknown is a data class, SdkUnknown("Paused") equals another SdkUnknown("Paused")
     * but never equals a named status.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : EventStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "complete" and " Complete" both become
         * SdkUnknown. A when over the result therefore needs an SdkUnknown branch or an else.
         */
        public fun fromValue(value: kotlin.String): EventStatus = when (value) {
            "Complete" -> Complete
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Ready" -> Ready
            "RollbackComplete" -> RollbackComplete
            else -> SdkUnknown(value)
        }

        public fun values(): List<EventStatus> = values

        /**
         * The list is built on first call by lazy and then reused. It holds the five named
         * statuses in declaration order and leaves out SdkUnknown.
         */
        private val values: List<EventStatus> by lazy { listOf(Complete, Failed, InProgress, Ready, RollbackComplete) }
    }
}
