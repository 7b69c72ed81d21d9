/*
 * Carries the account ids and client token for a disassociate call as an immutable value. It is
 * created through invoke or copy and a Builder whose fields are read once at construction.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Member accounts to disassociate.
 */
public class DisassociateAccountsRequest private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val clientToken: kotlin.String? = builder.clientToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateAccountsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateAccountsRequest(")
        append("accountIds=$accountIds,")
        append("clientToken=$clientToken")
        append(")")
    }

    /**
     * If both fields are null the hash is 0. With accountIds null and clientToken "a", it is 31 *
     * 0 + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        return result
    }

    /**
     * accountIds compare as ordered lists, so the same ids in another order make the two requests
     * unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateAccountsRequest

        if (accountIds != other.accountIds) return false
        if (clientToken != other.clientToken) return false

        return true
    }

    /**
     * Keeps both fields unless the block assigns them. For example, request.copy { clientToken =
     * null } keeps accountIds as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateAccountsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var clientToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DisassociateAccountsRequest) : this() {
            this.accountIds = x.accountIds
            this.clientToken = x.clientToken
        }

        @PublishedApi
        internal fun build(): DisassociateAccountsRequest = DisassociateAccountsRequest(this)

        // No field is required, so nothing needs filling and the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
