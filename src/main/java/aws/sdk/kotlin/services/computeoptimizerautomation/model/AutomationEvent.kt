package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * <p>Describes an automation event.</p>
 */
public class AutomationEvent private constructor(builder: Builder) {
  /**
   * <p>The account ID associated with the event.</p>
   */
  public val accountId: kotlin.String? = builder.accountId

  /**
   * <p>The timestamp when the automation event finished.</p>
   */
  public val completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.completedTimestamp

  /**
   * <p>The timestamp when the automation event was created.</p>
   */
  public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp

  /**
   * <p>The estimated monthly savings of the event.</p>
   */
  public val estimatedMonthlySavings: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings? = builder.estimatedMonthlySavings

  /**
   * <p>A description of the automation event.</p>
   */
  public val eventDescription: kotlin.String? = builder.eventDescription

  /**
   * <p>The ID of the automation event.</p>
   */
  public val eventId: kotlin.String? = builder.eventId

  /**
   * <p>The status of the automation event.</p>
   */
  public val eventStatus: aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus? = builder.eventStatus

  /**
   * <p>The reason for the status of the event.</p>
   */
  public val eventStatusReason: kotlin.String? = builder.eventStatusReason

  /**
   * <p>The type of the automation event.</p>
   */
  public val eventType: aws.sdk.kotlin.services.computeoptimizerautomation.model.EventType? = builder.eventType

  /**
   * <p>The ID of a recommended action.</p>
   */
  public val recommendedActionId: kotlin.String? = builder.recommendedActionId

  /**
   * <p>The AWS Region of the resource.</p>
   */
  public val region: kotlin.String? = builder.region

  public val resourceArn: kotlin.String? = builder.resourceArn

  /**
   * <p>The ID of the resource.</p>
   */
  public val resourceId: kotlin.String? = builder.resourceId

  /**
   * <p>The type of the resource.</p>
   */
  public val resourceType: aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceType? = builder.resourceType

  /**
   * <p>The ID of the rule associated with the event.</p>
   */
  public val ruleId: kotlin.String? = builder.ruleId

  /**
   * Lets callers write AutomationEvent { eventId = "x" }. The block runs on a new Builder, then
   * build creates the event.
   */
  public companion object {
    public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent = aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent.Builder().apply(block).build()
  }

  /**
   * Every field that equals compares is folded in, in declaration order, and a null field adds 0.
   * With only accountId set to a string whose hash is h, the result is h·31^14, wrapping on Int
   * overflow. A field added to equals must be added here too.
   */
  override fun hashCode(): kotlin.Int {
    var result = accountId?.hashCode() ?: 0
    result = 31 * result + (completedTimestamp?.hashCode() ?: 0)
    result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
    result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
    result = 31 * result + (eventDescription?.hashCode() ?: 0)
    result = 31 * result + (eventId?.hashCode() ?: 0)
    result = 31 * result + (eventStatus?.hashCode() ?: 0)
    result = 31 * result + (eventStatusReason?.hashCode() ?: 0)
    result = 31 * result + (eventType?.hashCode() ?: 0)
    result = 31 * result + (recommendedActionId?.hashCode() ?: 0)
    result = 31 * result + (region?.hashCode() ?: 0)
    result = 31 * result + (resourceArn?.hashCode() ?: 0)
    result = 31 * result + (resourceId?.hashCode() ?: 0)
    result = 31 * result + (resourceType?.hashCode() ?: 0)
    result = 31 * result + (ruleId?.hashCode() ?: 0)
    return result
  }

  /**
   * Two events are equal only when all fifteen fields match, and two nulls in the same field count
   * as a match.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    // Requiring the exact same class means the cast below cannot fail.
    if (other == null || this::class != other::class) return false

    other as AutomationEvent

    if (accountId != other.accountId) return false
    if (completedTimestamp != other.completedTimestamp) return false
    if (createdTimestamp != other.createdTimestamp) return false
    if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
    if (eventDescription != other.eventDescription) return false
    if (eventId != other.eventId) return false
    if (eventStatus != other.eventStatus) return false
    if (eventStatusReason != other.eventStatusReason) return false
    if (eventType != other.eventType) return false
    if (recommendedActionId != other.recommendedActionId) return false
    if (region != other.region) return false
    if (resourceArn != other.resourceArn) return false
    if (resourceId != other.resourceId) return false
    if (resourceType != other.resourceType) return false
    if (ruleId != other.ruleId) return false

    return true
  }

  /**
   * Null fields print as "null", and the last field has no trailing comma before the closing
   * parenthesis.
   */
  override fun toString(): kotlin.String = buildString {
    append("AutomationEvent(")
    append("accountId=$accountId,")
    append("completedTimestamp=$completedTimestamp,")
    append("createdTimestamp=$createdTimestamp,")
    append("estimatedMonthlySavings=$estimatedMonthlySavings,")
    append("eventDescription=$eventDescription,")
    append("eventId=$eventId,")
    append("eventStatus=$eventStatus,")
    append("eventStatusReason=$eventStatusReason,")
    append("eventType=$eventType,")
    append("recommendedActionId=$recommendedActionId,")
    append("region=$region,")
    append("resourceArn=$resourceArn,")
    append("resourceId=$resourceId,")
    append("resourceType=$resourceType,")
    append("ruleId=$ruleId")
    append(")")
  }

  /**
   * Starts from every current field, so the block overrides only what it assigns; copy() with no
   * block gives an event equal to this one.
   */
  public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent = Builder(this).apply(block).build()

  /**
   * Every property starts null. The event reads each one once when built, so reassigning a builder
   * property afterwards does not alter an event already built.
   */
  @SdkDsl
  public class Builder {
    /**
     * <p>The account ID associated with the event.</p>
     */
    public var accountId: kotlin.String? = null

    /**
     * <p>The timestamp when the automation event finished.</p>
     */
    public var completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

    /**
     * <p>The timestamp when the automation event was created.</p>
     */
    public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

    /**
     * <p>The estimated monthly savings of the event.</p>
     */
    public var estimatedMonthlySavings: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings? = null

    /**
     * <p>A description of the automation event.</p>
     */
    public var eventDescription: kotlin.String? = null

    /**
     * <p>The ID of the automation event.</p>
     */
    public var eventId: kotlin.String? = null

    /**
     * <p>The status of the automation event.</p>
     */
    public var eventStatus: aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus? = null

    /**
     * <p>The reason for the status of the event.</p>
     */
    public var eventStatusReason: kotlin.String? = null

    /**
     * <p>The type of the automation event.</p>
     */
    public var eventType: aws.sdk.kotlin.services.computeoptimizerautomation.model.EventType? = null

    /**
     * <p>The ID of a recommended action.</p>
     */
    public var recommendedActionId: kotlin.String? = null

    /**
     * <p>The AWS Region of the resource.</p>
     */
    public var region: kotlin.String? = null

    public var resourceArn: kotlin.String? = null

    /**
     * <p>The ID of the resource.</p>
     */
    public var resourceId: kotlin.String? = null

    /**
     * <p>The type of the resource.</p>
     */
    public var resourceType: aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceType? = null

    /**
     * <p>The ID of the rule associated with the event.</p>
     */
    public var ruleId: kotlin.String? = null

    public constructor()
    // Published so the public inline copy can reach this internal constructor. It must assign
    // every field, or copy would reset the one it misses to null.
    @PublishedApi
    internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent) : this() {
      this.accountId = x.accountId
      this.completedTimestamp = x.completedTimestamp
      this.createdTimestamp = x.createdTimestamp
      this.estimatedMonthlySavings = x.estimatedMonthlySavings
      this.eventDescription = x.eventDescription
      this.eventId = x.eventId
      this.eventStatus = x.eventStatus
      this.eventStatusReason = x.eventStatusReason
      this.eventType = x.eventType
      this.recommendedActionId = x.recommendedActionId
      this.region = x.region
      this.resourceArn = x.resourceArn
      this.resourceId = x.resourceId
      this.resourceType = x.resourceType
      this.ruleId = x.ruleId
    }

    // Performs no checks, so an event may be built with every field left null.
    @PublishedApi
    internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent = AutomationEvent(this)

    // Replaces estimatedMonthlySavings with a fresh value built only from the block. Fields of any
    // value set before are dropped, not merged.
    public fun estimatedMonthlySavings(block: aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings.Builder.() -> kotlin.Unit) {
      this.estimatedMonthlySavings = aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings.invoke(block)
    }

    // Leaves every field as set, nulls included, and returns this builder.
    internal fun correctErrors(): Builder {
      return this
    }

  }
}
