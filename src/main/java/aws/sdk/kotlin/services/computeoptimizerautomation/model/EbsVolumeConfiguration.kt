package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the configuration details of an Amazon EBS volume.
 */
public class EbsVolumeConfiguration private constructor(builder: Builder) {
    /**
     * The IOPS of the Amazon EBS volume.
     */
    public val iops: kotlin.Int? = builder.iops

    /**
     * The size of the Amazon EBS volume in GiB.
     */
    public val sizeInGib: kotlin.Int? = builder.sizeInGib

    /**
     * The throughput of the Amazon EBS volume.
     */
    public val throughput: kotlin.Int? = builder.throughput

    /**
     * The type of the Amazon EBS volume.
     */
    public val type: kotlin.String? = builder.type

    public companion object {
        /**
         * Lets callers write EbsVolumeConfiguration { ... }. Every field is optional, so an empty
         * block yields an instance with all fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EbsVolumeConfiguration(")
        append("iops=$iops,")
        append("sizeInGib=$sizeInGib,")
        append("throughput=$throughput,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, so iops = null and iops = 0 give the same hash even though
        // equals treats them as different. That collision is allowed; equal instances still hash
        // equally.
        var result = iops ?: 0
        result = 31 * result + (sizeInGib ?: 0)
        result = 31 * result + (throughput ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This compares exact runtime classes rather than using an is-check.
        if (other == null || this::class != other::class) return false

        other as EbsVolumeConfiguration

        if (iops != other.iops) return false
        if (sizeInGib != other.sizeInGib) return false
        if (throughput != other.throughput) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder starts from this instance's values. An empty block therefore yields an instance
     * equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EbsVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The IOPS of the Amazon EBS volume.
         */
        public var iops: kotlin.Int? = null

        /**
         * The size of the Amazon EBS volume in GiB.
         */
        public var sizeInGib: kotlin.Int? = null

        /**
         * The throughput of the Amazon EBS volume.
         */
        public var throughput: kotlin.Int? = null

        /**
         * The type of the Amazon EBS volume.
         */
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EbsVolumeConfiguration) : this() {
            this.iops = x.iops
            this.sizeInGib = x.sizeInGib
            this.throughput = x.throughput
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): EbsVolumeConfiguration = EbsVolumeConfiguration(this)

        // There is nothing to correct here because no field is required.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
