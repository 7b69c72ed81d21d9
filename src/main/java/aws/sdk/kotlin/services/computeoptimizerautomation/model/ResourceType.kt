/*
 * Maps the wire string of a resource type to a sealed class that has one known object and an
 * SdkUnknown wrapper, which keeps any other string. fromValue matches exactly, so "ebsvolume"
 * becomes SdkUnknown("ebsvolume").
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The type of a resource. Any other value becomes SdkUnknown.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object EbsVolume : ResourceType() {
        override val value: kotlin.String = "EbsVolume"
        override fun toString(): kotlin.String = "EbsVolume"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "EbsVolume" -> EbsVolume
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceType> = values

        /**
         * Built on the first call to values; it holds only the known object and never SdkUnknown.
         */
        private val values: List<ResourceType> by lazy { listOf(EbsVolume) }
    }
}
