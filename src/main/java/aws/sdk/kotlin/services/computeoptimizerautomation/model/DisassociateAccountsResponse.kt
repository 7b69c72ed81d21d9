/*
 * Holds the disassociated account ids and the error strings as two independent nullable lists.
 * They are built through invoke, copy and a Builder that the constructor reads once.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The member accounts that were disassociated, and the errors of those that were not.
 */
public class DisassociateAccountsResponse private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds
    /**
     * Errors are plain strings, and nothing in this class ties an entry to a position in
     * accountIds.
     */
    public val errors: List<kotlin.String>? = builder.errors

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateAccountsResponse = Builder().apply(block).build()
    }

    /**
     * With no fields set, this prints DisassociateAccountsResponse(accountIds=null,errors=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DisassociateAccountsResponse(")
        append("accountIds=$accountIds,")
        append("errors=$errors")
        append(")")
    }

    /**
     * Equal lists give equal hashes here because List.hashCode depends only on the elements in
     * order. This matches the element-wise equals below.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateAccountsResponse

        if (accountIds != other.accountIds) return false
        if (errors != other.errors) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateAccountsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var errors: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DisassociateAccountsResponse) : this() {
            this.accountIds = x.accountIds
            this.errors = x.errors
        }

        @PublishedApi
        internal fun build(): DisassociateAccountsResponse = DisassociateAccountsResponse(this)

        // Returns the builder unchanged, since neither list is required.
        internal fun correctErrors(): Builder = this
    }
}
