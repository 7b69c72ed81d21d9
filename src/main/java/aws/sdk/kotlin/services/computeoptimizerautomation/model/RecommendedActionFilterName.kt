/*
 * Maps a fixed set of string values to singleton objects, each carrying its exact string, plus
 * SdkUnknown for any string outside that set. fromValue turns a string into the matching object,
 * and values lists the known ones.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

sealed class RecommendedActionFilterName {
    abstract val value: String

    object AccountId : RecommendedActionFilterName() {
        override val value: String = "AccountId"
    }
    object CurrentResourceDetailsEbsVolumeType : RecommendedActionFilterName() {
        override val value: String = "CurrentResourceDetailsEbsVolumeType"
    }
    object LookBackPeriodInDays : RecommendedActionFilterName() {
        override val value: String = "LookBackPeriodInDays"
    }
    object RecommendedActionType : RecommendedActionFilterName() {
        override val value: String = "RecommendedActionType"
    }
    object ResourceId : RecommendedActionFilterName() {
        override val value: String = "ResourceId"
    }
    object ResourceTagsKey : RecommendedActionFilterName() {
        override val value: String = "ResourceTagsKey"
    }
    object ResourceTagsValue : RecommendedActionFilterName() {
        override val value: String = "ResourceTagsValue"
    }
    object ResourceType : RecommendedActionFilterName() {
        override val value: String = "ResourceType"
    }
    object RestartNeeded : RecommendedActionFilterName() {
        override val value: String = "RestartNeeded"
    }
    /**
     * Being a data class, two SdkUnknown values holding the same string are equal, while the
     * singletons compare by identity.
     */
    data class SdkUnknown(override val value: String) : RecommendedActionFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * Known objects print as their bare string, while SdkUnknown overrides this to wrap its
     * string, for example SdkUnknown(Foo).
     */
    override fun toString(): String = value

    companion object {
        /**
         * Matching is exact and case-sensitive and never fails: for example "accountId" does not
         * match "AccountId" and yields SdkUnknown("accountId").
         */
        fun fromValue(value: String): RecommendedActionFilterName = when(value) {
            "AccountId" -> AccountId
            "CurrentResourceDetailsEbsVolumeType" -> CurrentResourceDetailsEbsVolumeType
            "LookBackPeriodInDays" -> LookBackPeriodInDays
            "RecommendedActionType" -> RecommendedActionType
            "ResourceId" -> ResourceId
            "ResourceTagsKey" -> ResourceTagsKey
            "ResourceTagsValue" -> ResourceTagsValue
            "ResourceType" -> ResourceType
            "RestartNeeded" -> RestartNeeded
            else -> SdkUnknown(value)
        }

        fun values(): List<RecommendedActionFilterName> = values

        /**
         * Built once on first access; it holds the nine known objects and never an SdkUnknown, so
         * a value returned by fromValue may be absent from it.
         */
        private val values: List<RecommendedActionFilterName> by lazy { listOf(AccountId, CurrentResourceDetailsEbsVolumeType, LookBackPeriodInDays, RecommendedActionType, ResourceId, ResourceTagsKey, ResourceTagsValue, ResourceType, RestartNeeded) }
    }
}
