/*
 * Parses an automation event type string into one of two singleton objects, or into an SdkUnknown
 * that keeps the string. value returns the wire form.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The type of an automation event. Any other value becomes SdkUnknown.
 */
public sealed class EventType {
    public abstract val value: kotlin.String

    public object SnapshotAndDeleteUnattachedEbsVolume : EventType() {
        override val value: kotlin.String = "SnapshotAndDeleteUnattachedEbsVolume"
        override fun toString(): kotlin.String = "SnapshotAndDeleteUnattachedEbsVolume"
    }

    public object UpgradeEbsVolumeType : EventType() {
        override val value: kotlin.String = "UpgradeEbsVolumeType"
        override fun toString(): kotlin.String = "UpgradeEbsVolumeType"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : EventType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the two exact strings match. Any other string, including a differently cased one,
         * returns a new SdkUnknown on each call.
         */
        public fun fromValue(value: kotlin.String): EventType = when (value) {
            "SnapshotAndDeleteUnattachedEbsVolume" -> SnapshotAndDeleteUnattachedEbsVolume
            "UpgradeEbsVolumeType" -> UpgradeEbsVolumeType
            else -> SdkUnknown(value)
        }

        public fun values(): List<EventType> = values

        /**
         * Lazy, so the list is created once on first use. values() returns that same list each
         * time, and it never contains SdkUnknown.
         */
        private val values: List<EventType> by lazy { listOf(SnapshotAndDeleteUnattachedEbsVolume, UpgradeEbsVolumeType) }
    }
}
