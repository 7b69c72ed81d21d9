/*
 * Holds an immutable request with an optional client token and enrollment status, created only
 * through the nested Builder. The companion invoke applies a caller's lambda to a fresh Builder
 * and then builds it, while copy does the same starting from a Builder filled with this instance's
 * values. Equality, hashing and toString all cover both fields.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import kotlin.PublishedApi

public class UpdateEnrollmentConfigurationRequest private constructor(builder: Builder) {
    /**
     * An idempotency token.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The Enrollment Status associated to the account.
     */
    public val status: aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEnrollmentConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateEnrollmentConfigurationRequest(")
        append("clientToken=$clientToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so with both fields null the hash is 0, and with only status set it
        // is 31 * 0 + status.hashCode(), which is just the status hash.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another instance of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateEnrollmentConfigurationRequest

        if (clientToken != other.clientToken) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one, and this
     * instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateEnrollmentConfigurationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An idempotency token.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The Enrollment Status associated to the account.
         */
        public var status: aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationRequest) : this() {
            this.clientToken = x.clientToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateEnrollmentConfigurationRequest = UpdateEnrollmentConfigurationRequest(this)
        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
