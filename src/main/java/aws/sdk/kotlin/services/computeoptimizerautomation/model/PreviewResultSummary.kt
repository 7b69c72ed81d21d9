/*
 * Pairs a required key string with an optional RulePreviewTotal in a read-only value built only
 * through its nested Builder. The private constructor rejects a missing key, so build fails unless
 * the configuration block set the key or correctErrors filled it first. Equality, hashing and the
 * text form use both fields.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Preview result summary.
 */
public class PreviewResultSummary private constructor(builder: Builder) {
    /**
     * Action type within the preview.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * Rule Preview status and number of resources.
     */
    public val total: RulePreviewTotal? = builder.total

    public companion object {
        /**
         * A block that never assigns key makes build throw IllegalArgumentException, with a
         * message naming key.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PreviewResultSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PreviewResultSummary(")
        append("key=$key,")
        append("total=$total")
        append(")")
    }

    /**
     * Starts from the key's hash without a null check, since key can never be null; for example,
     * key "a" (hash 97) with no total gives 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = key.hashCode()
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then equal keys and equal totals, where two null totals count
     * as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PreviewResultSummary

        if (key != other.key) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Seeds a Builder with key and total, so the copy keeps the key unless the block changes it;
     * setting key to null in the block makes build throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): PreviewResultSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Action type within the preview.
         */
        public var key: kotlin.String? = null

        /**
         * Rule Preview status and number of resources.
         */
        public var total: RulePreviewTotal? = null

        // Internal but @PublishedApi, so the public inline total function and other inline code
        // can reach these constructors; this one leaves both fields null.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PreviewResultSummary) : this() {
            this.key = x.key
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): PreviewResultSummary = PreviewResultSummary(this)

        /**
         * Rule Preview status and number of resources.
         */
        public inline fun total(block: RulePreviewTotal.Builder.() -> kotlin.Unit) {
            // Public inline, so this body is expanded at the call site; it replaces any earlier
            // total rather than merging into it.
            this.total = RulePreviewTotal.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Fills a missing key with a non-null default so that the constructor's requireNotNull
            // check passes; a key that is already set is kept.
            if (key == null) {
                key = ""
            }
            return this
        }
    }
}
