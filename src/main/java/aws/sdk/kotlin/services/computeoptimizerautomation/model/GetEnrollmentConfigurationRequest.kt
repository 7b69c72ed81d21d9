/*
 * Models a request that carries no fields. Instances come from the companion invoke, which runs a
 * caller block on a fresh Builder and then builds it, so every instance prints, hashes and
 * compares the same.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetEnrollmentConfigurationRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnrollmentConfigurationRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: GetEnrollmentConfigurationRequest) : this() {}

        @PublishedApi
        internal fun build(): GetEnrollmentConfigurationRequest = GetEnrollmentConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }

    override fun toString(): kotlin.String = buildString {
        append("GetEnrollmentConfigurationRequest(")
        append(")")
    }

    /**
     * Hashing the class object instead of any field matches equals, under which any two instances
     * of this exact class are equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetEnrollmentConfigurationRequest

        return true
    }
}
