package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Only built through Builder. Every field is nullable and none is checked, so a response may leave
 * any of them unset.
 */
public class CreateAutomationRuleResponse private constructor(builder: Builder) {
  public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp

  /**
   * A criterion that is used to group resources for which a rule should be applied.
   */
  public val criteria: Criteria? = builder.criteria

  /**
   * A description that was provided for the automation rule.
   */
  public val description: String? = builder.description

  /**
   * The name that was provided for the automation rule.
   */
  public val name: String? = builder.name

  /**
   * The organization configuration settings for the automation rule.
   */
  public val organizationConfiguration: OrganizationConfiguration? = builder.organizationConfiguration

  /**
   * The priority value for the automation rule.
   */
  public val priority: String? = builder.priority
  public val recommendedActionTypes: List<RecommendedActionType>? = builder.recommendedActionTypes

  /**
   * The ARN that was generated for the automation rule.
   */
  public val ruleArn: String? = builder.ruleArn
  public val ruleId: String? = builder.ruleId

  /**
   * The revision of the automation rule.
   */
  public val ruleRevision: Long? = builder.ruleRevision

  /**
   * The type of the automation rule.
   */
  public val ruleType: RuleType? = builder.ruleType

  /**
   * The schedule on which the automation rule runs.
   */
  public val schedule: Schedule? = builder.schedule

  /**
   * The status for the automation rule.
   */
  public val status: RuleStatus? = builder.status

  /**
   * The tags for the automation rule.
   */
  public val tags: List<Tag>? = builder.tags

  public companion object {
    /**
     * Lets callers write CreateAutomationRuleResponse { name = "r1" }; fields the block does not
     * set stay null.
     */
    public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleResponse = aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleResponse.Builder().apply(block).build()
  }

  /**
   * Prints every field, including description and tags, so anything logged this way shows them in
   * full.
   */
  override fun toString(): kotlin.String = buildString {
    append("CreateAutomationRuleResponse(")
    append("createdTimestamp=$createdTimestamp,")
    append("criteria=$criteria,")
    append("description=$description,")
    append("name=$name,")
    append("organizationConfiguration=$organizationConfiguration,")
    append("priority=$priority,")
    append("recommendedActionTypes=$recommendedActionTypes,")
    append("ruleArn=$ruleArn,")
    append("ruleId=$ruleId,")
    append("ruleRevision=$ruleRevision,")
    append("ruleType=$ruleType,")
    append("schedule=$schedule,")
    append("status=$status,")
    append("tags=$tags")
    append(")")
  }

  /**
   * Must cover the same fields as equals so equal objects hash alike. A null field adds 0, so an
   * all-null response hashes to 0.
   */
  override fun hashCode(): kotlin.Int {
    var result = createdTimestamp?.hashCode() ?: 0
    result = 31 * result + (criteria?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (organizationConfiguration?.hashCode() ?: 0)
    result = 31 * result + (priority?.hashCode() ?: 0)
    result = 31 * result + (recommendedActionTypes?.hashCode() ?: 0)
    result = 31 * result + (ruleArn?.hashCode() ?: 0)
    result = 31 * result + (ruleId?.hashCode() ?: 0)
    result = 31 * result + (ruleRevision?.hashCode() ?: 0)
    result = 31 * result + (ruleType?.hashCode() ?: 0)
    result = 31 * result + (schedule?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (tags?.hashCode() ?: 0)
    return result
  }

  /**
   * Adding a field means updating equals, hashCode, toString and the copying Builder constructor
   * together; otherwise copy drops the field or equality ignores it.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    // Requires the exact same class, so a subclass instance never equals this one.
    if (other == null || this::class != other::class) return false

    other as CreateAutomationRuleResponse

    if (createdTimestamp != other.createdTimestamp) return false
    if (criteria != other.criteria) return false
    if (description != other.description) return false
    if (name != other.name) return false
    if (organizationConfiguration != other.organizationConfiguration) return false
    if (priority != other.priority) return false
    if (recommendedActionTypes != other.recommendedActionTypes) return false
    if (ruleArn != other.ruleArn) return false
    if (ruleId != other.ruleId) return false
    if (ruleRevision != other.ruleRevision) return false
    if (ruleType != other.ruleType) return false
    if (schedule != other.schedule) return false
    if (status != other.status) return false
    if (tags != other.tags) return false

    return true
  }

  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleResponse = Builder(this).apply(block).build()

  @SdkDsl
  public class Builder {
    public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

    /**
     * A criterion that is used to group resources for which a rule should be applied.
     */
    public var criteria: Criteria? = null

    /**
     * A description that was provided for the automation rule.
     */
    public var description: String? = null

    /**
     * The name that was provided for the automation rule.
     */
    public var name: String? = null

    /**
     * The organization configuration settings for the automation rule.
     */
    public var organizationConfiguration: OrganizationConfiguration? = null

    /**
     * The priority value for the automation rule.
     */
    public var priority: String? = null
    public var recommendedActionTypes: kotlin.collections.List<RecommendedActionType>? = null

    /**
     * The ARN that was generated for the automation rule.
     */
    public var ruleArn: String? = null
    public var ruleId: String? = null

    /**
     * The revision of the automation rule.
     */
    public var ruleRevision: Long? = null

    /**
     * The type of the automation rule.
     */
    public var ruleType: RuleType? = null

    /**
     * The schedule on which the automation rule runs.
     */
    public var schedule: Schedule? = null

    /**
     * The status for the automation rule.
     */
    public var status: RuleStatus? = null

    /**
     * The tags for the automation rule.
     */
    public var tags: kotlin.collections.List<Tag>? = null

    @kotlin.PublishedApi
    internal constructor()

    @kotlin.PublishedApi
    internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleResponse) : this() {
        this.createdTimestamp = x.createdTimestamp
        this.criteria = x.criteria
        this.description = x.description
        this.name = x.name
        this.organizationConfiguration = x.organizationConfiguration
        this.priority = x.priority
        this.recommendedActionTypes = x.recommendedActionTypes
        this.ruleArn = x.ruleArn
        this.ruleId = x.ruleId
        this.ruleRevision = x.ruleRevision
        this.ruleType = x.ruleType
        this.schedule = x.schedule
        this.status = x.status
        this.tags = x.tags
    }

    @PublishedApi
    internal fun build(): CreateAutomationRuleResponse = CreateAutomationRuleResponse(this)

    // Replaces any previous criteria with a new one built only from this block; earlier values are
    // not merged in.
    public fun criteria(block: Criteria.Builder.() -> kotlin.Unit) {
        this.criteria = Criteria.invoke(block)
    }

    public fun organizationConfiguration(block: OrganizationConfiguration.Builder.() -> kotlin.Unit) {
        this.organizationConfiguration = OrganizationConfiguration.invoke(block)
    }

    public fun schedule(block: Schedule.Builder.() -> kotlin.Unit) {
        this.schedule = Schedule.invoke(block)
    }

    // Returns the builder unchanged; no field gets a default or fix here.
    internal fun correctErrors(): Builder {
        return this
    }
  }
}
