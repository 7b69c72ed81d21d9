/*
 * Models the recommended action types as a sealed class of two known singletons plus SdkUnknown,
 * which keeps any other text so it is not lost. fromValue maps a string to its case, value gives
 * the string back, and values lists only the known cases.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The type of a recommended action. Any other value becomes SdkUnknown.
 */
public sealed class RecommendedActionType {
    public abstract val value: kotlin.String

    public object SnapshotAndDeleteUnattachedEbsVolume : RecommendedActionType() {
        override val value: kotlin.String = "SnapshotAndDeleteUnattachedEbsVolume"
        override fun toString(): kotlin.String = "SnapshotAndDeleteUnattachedEbsVolume"
    }

    public object UpgradeEbsVolumeType : RecommendedActionType() {
        override val value: kotlin.String = "UpgradeEbsVolumeType"
        override fun toString(): kotlin.String = "UpgradeEbsVolumeType"
    }

    /**
     * As a data class, two SdkUnknown instances with the same value are equal, and toString wraps
     * the text, as in SdkUnknown(X) for value X.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : RecommendedActionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so a differently cased name is not mapped to its
         * singleton.
         */
        public fun fromValue(value: kotlin.String): RecommendedActionType = when (value) {
            "SnapshotAndDeleteUnattachedEbsVolume" -> SnapshotAndDeleteUnattachedEbsVolume
            "UpgradeEbsVolumeType" -> UpgradeEbsVolumeType
            else -> SdkUnknown(value)
        }

        public fun values(): List<RecommendedActionType> = values

        private val values: List<RecommendedActionType> by lazy { listOf(SnapshotAndDeleteUnattachedEbsVolume, UpgradeEbsVolumeType) }
    }
}
