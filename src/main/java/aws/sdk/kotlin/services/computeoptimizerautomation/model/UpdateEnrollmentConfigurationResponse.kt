/*
 * Immutable result of an enrollment configuration update, holding a required timestamp and status
 * plus an optional reason, created only through the nested Builder by the companion invoke or by
 * copy. build() passes the builder to the private constructor, which throws
 * IllegalArgumentException if the timestamp or status is still null; correctErrors can fill those
 * two with placeholders first so that build succeeds.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

class UpdateEnrollmentConfigurationResponse private constructor(builder: Builder) {
    val lastUpdatedTimestamp: Instant = requireNotNull(builder.lastUpdatedTimestamp) { "A non-null value must be provided for lastUpdatedTimestamp" }

    val status: EnrollmentStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    val statusReason: String? = builder.statusReason

    override fun toString(): String = buildString {
        append("UpdateEnrollmentConfigurationResponse(")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Folds the same three fields that equals compares, using multiplier 31, with a null reason
     * adding 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = lastUpdatedTimestamp.hashCode()
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEnrollmentConfigurationResponse

        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, lets block override some of them and builds a new
     * instance while this one stays unchanged; the default empty block gives an equal copy.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateEnrollmentConfigurationResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateEnrollmentConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var lastUpdatedTimestamp: Instant? = null

        var status: EnrollmentStatus? = null

        var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateEnrollmentConfigurationResponse) : this() {
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): UpdateEnrollmentConfigurationResponse = UpdateEnrollmentConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            // Only null fields are replaced, with epoch second 0 and an SdkUnknown status whose
            // text is "no value provided"; statusReason may stay null.
            if (lastUpdatedTimestamp == null) lastUpdatedTimestamp = Instant.fromEpochSeconds(0)
            if (status == null) status = EnrollmentStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
