/*
 * Represents an enrollment status as four singleton objects plus SdkUnknown, which carries any
 * other string. fromValue maps a string to its object, and value maps back, so fromValue(s.value)
 * gives an equal status for every case. SdkUnknown is a data class, so two instances with the same
 * string are equal. values lists only the four known statuses, never SdkUnknown.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

public sealed class EnrollmentStatus {
    public abstract val value: kotlin.String

    public object Active : EnrollmentStatus() {
        override val value: kotlin.String
            get() = "Active"

        override fun toString(): kotlin.String = "Active"
    }

    public object Failed : EnrollmentStatus() {
        override val value: kotlin.String
            get() = "Failed"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Inactive : EnrollmentStatus() {
        override val value: kotlin.String
            get() = "Inactive"

        override fun toString(): kotlin.String = "Inactive"
    }

    public object Pending : EnrollmentStatus() {
        override val value: kotlin.String
            get() = "Pending"

        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * An enum value that is not known to this SDK version
     * @param value the string representation of the value
     */
    public data class SdkUnknown(override val value: kotlin.String) : EnrollmentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "Active" returns the Active object,
         * while "active" returns SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): EnrollmentStatus = when (value) {
            "Active" -> Active
            "Failed" -> Failed
            "Inactive" -> Inactive
            "Pending" -> Pending
            else -> SdkUnknown(value)
        }

        public fun values(): List<EnrollmentStatus> = values
        /**
         * The list is built on first access and then reused by every later call to values().
         */
        private val values: List<EnrollmentStatus> by lazy {
            listOf(
                Active,
                Failed,
                Inactive,
                Pending,
            )
        }
    }
}
