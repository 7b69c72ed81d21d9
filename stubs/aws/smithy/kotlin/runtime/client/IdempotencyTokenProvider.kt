// Replaces the called members of the runtime package aws.smithy.kotlin.runtime.client: the source
// of idempotency tokens that an operation's context carries.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /**
         * Makes a random UUID for every token.
         */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

public var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes["IdempotencyTokenProvider"] as IdempotencyTokenProvider
    set(value) {
        attributes["IdempotencyTokenProvider"] = value
    }
