/*
 * Immutable holder for an optional EBS volume configuration, created only through its nested
 * Builder. The companion invoke and copy both run the caller's block on a Builder and then call
 * build, which hands the builder to the private constructor. Equality and hash depend solely on
 * configuration.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An Amazon EBS volume.
 */
public class EbsVolume private constructor(builder: Builder) {
    public val configuration: EbsVolumeConfiguration? = builder.configuration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsVolume = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EbsVolume(")
        append("configuration=$configuration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null configuration hashes to 0, and equals still tells apart volumes whose hashes
        // collide.
        return configuration?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EbsVolume

        if (configuration != other.configuration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EbsVolume = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: EbsVolumeConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EbsVolume) : this() {
            this.configuration = x.configuration
        }

        @PublishedApi
        internal fun build(): EbsVolume = EbsVolume(this)

        public fun configuration(block: EbsVolumeConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier configuration with a freshly built one rather than merging into
            // it.
            this.configuration = EbsVolumeConfiguration.invoke(block)
        }

        // Returns the builder unchanged, since its only field is optional and has no default to
        // fill in.
        internal fun correctErrors(): Builder = this
    }
}
