/*
 * Wraps an optional list of account IDs as an immutable value that is created through a DSL
 * builder. The companion invoke and copy each run a block on a Builder and then call build, and
 * the private constructor takes the list straight from that builder. Equality, hashing and the
 * string form depend only on that list.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

public class OrganizationScope private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationScope(")
        append("accountIds=$accountIds")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. An empty list is still a separate value, and it is not equal to
        // null in equals.
        return accountIds?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationScope

        if (accountIds != other.accountIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope) : this() {
            // The copy keeps a reference to the same list object rather than building a new list.
            this.accountIds = x.accountIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationScope = OrganizationScope(this)

        // This returns the builder unchanged, so accountIds may still be null when it is built.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
