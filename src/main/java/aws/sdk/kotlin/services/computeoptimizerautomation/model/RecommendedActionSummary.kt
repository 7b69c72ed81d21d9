/*
 * Pairs a required key with an optional RecommendedActionTotal in an immutable value built through
 * the nested Builder. build throws when key was never set, while the internal correctErrors fills
 * a missing key first so that building can succeed. Both copy and invoke go through that same
 * build step.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes summary information about a recommended action.
 */
class RecommendedActionSummary private constructor(builder: Builder) {
    /**
     * The key of the recommended action summary.
     */
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The total for each recommendation action, by recommended action type.
     */
    val total: RecommendedActionTotal? = builder.total

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RecommendedActionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendedActionSummary(")
        append("key=$key,")
        append("total=$total")
        append(")")
    }

    /**
     * key is never null, so its hash is taken directly; a null total adds 0, so in that case the
     * result is 31 * key.hashCode().
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check; since the class is final, only RecommendedActionSummary instances
        // pass.
        if (other !is RecommendedActionSummary) return false

        return key == other.key &&
            total == other.total
    }

    inline fun copy(block: Builder.() -> Unit = {}): RecommendedActionSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var key: String? = null
        var total: RecommendedActionTotal? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecommendedActionSummary) : this() {
            this.key = x.key
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): RecommendedActionSummary = RecommendedActionSummary(this)

        /**
         * The total for each recommendation action, by recommended action type.
         */
        fun total(block: RecommendedActionTotal.Builder.() -> Unit) {
            // Replaces any earlier total with one built from the block; that nested build throws
            // if the block never sets the required count.
            this.total = RecommendedActionTotal.invoke(block)
        }

        // Makes build safe to call by filling a null key with an empty string; a key that is
        // already set is left alone.
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            return this
        }
    }
}
