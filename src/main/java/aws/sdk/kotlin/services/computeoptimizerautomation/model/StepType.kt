/*
 * Maps a step type string to one of three known objects, or to an SdkUnknown that keeps the
 * string. Each known object's value and toString are the same string that fromValue matches, so
 * fromValue(x.value) returns x for every known x. An unknown string prints as SdkUnknown(...) with
 * the raw text inside.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The type of a step of an automation event. Any other value becomes SdkUnknown.
 */
public sealed class StepType {
    public abstract val value: kotlin.String

    public object CreateEbsSnapshot : StepType() {
        override val value: kotlin.String = "CreateEbsSnapshot"
        override fun toString(): kotlin.String = "CreateEbsSnapshot"
    }

    public object DeleteEbsVolume : StepType() {
        override val value: kotlin.String = "DeleteEbsVolume"
        override fun toString(): kotlin.String = "DeleteEbsVolume"
    }

    public object ModifyEbsVolume : StepType() {
        override val value: kotlin.String = "ModifyEbsVolume"
        override fun toString(): kotlin.String = "ModifyEbsVolume"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : StepType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): StepType = when (value) {
            "CreateEbsSnapshot" -> CreateEbsSnapshot
            "DeleteEbsVolume" -> DeleteEbsVolume
            "ModifyEbsVolume" -> ModifyEbsVolume
            else -> SdkUnknown(value)
        }

        public fun values(): List<StepType> = values

        /**
         * Excludes SdkUnknown, so a value parsed from an unknown string is never found in this
         * list.
         */
        private val values: List<StepType> by lazy { listOf(CreateEbsSnapshot, DeleteEbsVolume, ModifyEbsVolume) }
    }
}
