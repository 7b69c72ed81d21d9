/*
 * Holds one page of AccountInfo entries and the token that came with it. It is an immutable value
 * built through invoke or copy from a Builder.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the member accounts.
 */
public class ListAccountsResponse private constructor(builder: Builder) {
    /**
     * accounts keeps the element order of the list it was built from, and its equals and hash
     * depend on that order.
     */
    public val accounts: List<AccountInfo>? = builder.accounts
    /**
     * Has the same String type as ListAccountsRequest.nextToken, so a value read here can be set
     * there unchanged.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccountsResponse = Builder().apply(block).build()
    }

    /**
     * AccountInfo entries print through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListAccountsResponse(")
        append("accounts=$accounts,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAccountsResponse

        if (accounts != other.accounts) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAccountsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accounts: List<AccountInfo>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAccountsResponse) : this() {
            this.accounts = x.accounts
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAccountsResponse = ListAccountsResponse(this)

        // Nothing is required, so the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
