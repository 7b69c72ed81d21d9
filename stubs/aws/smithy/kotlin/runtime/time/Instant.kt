// Replaces the called members of the runtime package aws.smithy.kotlin.runtime.time, over java.time.
package aws.smithy.kotlin.runtime.time

public class Instant private constructor(private val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond

    public val nanosecondsOfSecond: Int get() = value.nano

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}

/**
 * Only EPOCH_SECONDS exists here, while the library's enum also has ISO_8601 and RFC_5322.
 */
public enum class TimestampFormat { EPOCH_SECONDS }
