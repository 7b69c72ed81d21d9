/*
 * Maps the grouping key string of a summary to EventStatus or, for anything else, to an SdkUnknown
 * that holds the original string. fromValue("EventStatus") returns the single EventStatus object,
 * while fromValue("eventStatus") returns a new SdkUnknown("eventStatus").
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The member by which a summary groups. Any other value becomes SdkUnknown.
 */
public sealed class SummaryDimensionKey {
    public abstract val value: kotlin.String

    public object EventStatus : SummaryDimensionKey() {
        override val value: kotlin.String = "EventStatus"
        override fun toString(): kotlin.String = "EventStatus"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : SummaryDimensionKey() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SummaryDimensionKey = when (value) {
            "EventStatus" -> EventStatus
            else -> SdkUnknown(value)
        }

        public fun values(): List<SummaryDimensionKey> = values

        /**
         * Holds only EventStatus and is built the first time values is called.
         */
        private val values: List<SummaryDimensionKey> by lazy { listOf(EventStatus) }
    }
}
