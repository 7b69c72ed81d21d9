/*
 * Holds the reply describing an organization enrollment configuration as an immutable value built
 * from a mutable Builder. The Builder is filled through the companion invoke or through copy, and
 * build hands it to the private constructor, which reads each field once. Status must be set by
 * then or construction throws IllegalArgumentException, while the other three fields may stay
 * null. Running correctErrors before build puts a placeholder in an empty status.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class GetEnrollmentConfigurationResponse private constructor(builder: Builder) {
    /**
     * The last updated timestamp for the organization enrollment configuration
     */
    val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp

    /**
     * The rule mode setting of the organization enrollment configuration
     */
    val organizationRuleMode: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode? = builder.organizationRuleMode

    /**
     * The status of the organization enrollment configuration
     */
    val status: aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The status reason of the organization enrollment configuration
     */
    val statusReason: kotlin.String? = builder.statusReason

    /**
     * Creates an empty Builder, runs the caller's block on it and builds, so leaving status unset
     * makes this call fail.
     */
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnrollmentConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * The last updated timestamp for the organization enrollment configuration
         */
        var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The rule mode setting of the organization enrollment configuration
         */
        var organizationRuleMode: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode? = null

        /**
         * The status of the organization enrollment configuration
         */
        var status: aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus? = null

        /**
         * The status reason of the organization enrollment configuration
         */
        var statusReason: kotlin.String? = null

        /**
         * Seeds a Builder with every field of an existing response, so copy starts from the
         * current values and the block changes only what it assigns.
         */
        @PublishedApi
        internal constructor(x: GetEnrollmentConfigurationResponse) : this() {
            lastUpdatedTimestamp = x.lastUpdatedTimestamp
            organizationRuleMode = x.organizationRuleMode
            status = x.status
            statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): GetEnrollmentConfigurationResponse = GetEnrollmentConfigurationResponse(this)

        /**
         * Replaces a null status with EnrollmentStatus.SdkUnknown so that build succeeds where
         * requireNotNull would throw; the nullable fields are left untouched.
         */
        internal fun correctErrors(): Builder = apply {
            if (status == null) {
                status = aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus.SdkUnknown("no value provided")
            }
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("GetEnrollmentConfigurationResponse(")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("organizationRuleMode=$organizationRuleMode,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, counting a null field as 0;
     * for example, with every nullable field null and status hashing to h, the steps give 0, 0, h,
     * then 31*h.
     */
    override fun hashCode(): Int {
        var result = lastUpdatedTimestamp?.hashCode() ?: 0
        result = 31 * result + (organizationRuleMode?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares all four fields with ==, the same
     * fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetEnrollmentConfigurationResponse

        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (organizationRuleMode != other.organizationRuleMode) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetEnrollmentConfigurationResponse = Builder(this).apply(block).build()
}
