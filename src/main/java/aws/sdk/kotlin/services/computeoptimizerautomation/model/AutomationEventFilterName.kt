/*
 * Maps automation event filter name strings to a closed set of singleton cases, with a fallback
 * case that carries any string not recognized. fromValue picks a case by exact, case-sensitive
 * match on the raw string, and each case's value gives that same string back, so converting a
 * string and reading value returns the text unchanged. values() lists only the four known
 * singletons and never includes an SdkUnknown instance.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

public sealed class AutomationEventFilterName {
    public abstract val value: kotlin.String

    public object AccountId : aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName() {
        override val value: kotlin.String
            get() = "AccountId"

        override fun toString(): String = value
    }

      public object EventStatus : aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName() {
        override val value: kotlin.String
            get() = "EventStatus"

        override fun toString(): String = value
    }

      public object EventType : aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName() {
        override val value: kotlin.String
            get() = "EventType"

        override fun toString(): String = value
    }

      public object ResourceType : aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName() {
        override val value: kotlin.String
            get() = "ResourceType"

        override fun toString(): String = value
    }

    /**
     * Keeps text that matches no known name, for example fromValue("eventstatus") yields
     * SdkUnknown("eventstatus") because matching is case-sensitive; as a data class, two instances
     * with the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName = when(value) {
            "AccountId" -> AccountId
            "EventStatus" -> EventStatus
            "EventType" -> EventType
            "ResourceType" -> ResourceType
            else -> SdkUnknown(value)
        }

        /**
         * Created once on first access; holds the known cases in declaration order.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName> by lazy {
            kotlin.collections.listOf(AccountId, EventStatus, EventType, ResourceType)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName> = values
    }
}
