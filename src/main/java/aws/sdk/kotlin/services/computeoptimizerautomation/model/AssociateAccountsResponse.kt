package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class AssociateAccountsResponse private constructor(builder: Builder) {
  /**
   * <p>The account IDs that have been successfully associated with Compute Optimizer automation.</p>
   */
  public val accountIds: List<kotlin.String>? = builder.accountIds

  /**
   * <p>Separates a error message into an array of strings to simplify the view of an error.</p>
   */
  public val errors: List<kotlin.String>? = builder.errors

  public companion object {
    public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsResponse = aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsResponse.Builder().apply(block).build()
  }

  /**
   * Null fields add 0. With both fields null the hash is 0, and with only accountIds set to a list
   * whose hash is h it is 31·h. Keep in step with equals.
   */
  override fun hashCode(): kotlin.Int {
    var result = accountIds?.hashCode() ?: 0
    result = 31 * result + (errors?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as AssociateAccountsResponse

    if (accountIds != other.accountIds) return false
    if (errors != other.errors) return false

    return true
  }

  override fun toString(): kotlin.String = buildString {
    append("AssociateAccountsResponse(")
    append("accountIds=$accountIds,")
    append("errors=$errors")
    append(")")
  }

  /**
   * Seeds a builder with every current field, so the block changes only what it sets; the default
   * empty block yields an instance equal to this one.
   */
  public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsResponse = Builder(this).apply(block).build()

  @SdkDsl
  public class Builder {
    /**
     * <p>The account IDs that have been successfully associated with Compute Optimizer automation.</p>
     */
    public var accountIds: List<kotlin.String>? = null

    /**
     * <p>Separates a error message into an array of strings to simplify the view of an error.</p>
     */
    public var errors: List<kotlin.String>? = null

    public constructor()
    // Published so the public inline copy can call this internal constructor from caller code.
    @PublishedApi
    internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsResponse) : this() {
      this.accountIds = x.accountIds
      this.errors = x.errors
    }

    @PublishedApi
    internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsResponse = AssociateAccountsResponse(this)

    internal fun correctErrors(): Builder {
      return this
    }

  }
}
