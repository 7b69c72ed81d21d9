/*
 * Represents a schedule that carries no fields but is built through the same builder pattern as
 * the other model types. Because there is no state, any two Schedule instances are equal, the hash
 * code comes from the class alone, and toString always yields "Schedule()". invoke and copy still
 * run their block on a Builder, which has nothing to set.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schedule on which an automation rule runs.
 */
public class Schedule private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Schedule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Schedule(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Schedule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Schedule) : this()

        @PublishedApi
        internal fun build(): Schedule = Schedule(this)

        internal fun correctErrors(): Builder = this
    }
}
