/*
 * Holds one immutable set of rule conditions, with one nullable list per resource member, built
 * only through the Builder. The companion invoke runs a block on a fresh Builder and then calls
 * build, whose constructor reads each field once. copy does the same on a Builder preloaded from
 * an existing instance. Equality, hashing and toString cover all eight lists in one fixed order.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The conditions that a resource must meet for a rule to apply to it.
 */
public class Criteria private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once at construction, so later changes to that
     * builder do not reach this instance. A null list and an empty list are different values for
     * equals.
     */
    public val ebsVolumeSizeInGib: List<IntegerCriteriaCondition>? = builder.ebsVolumeSizeInGib
    public val ebsVolumeType: List<StringCriteriaCondition>? = builder.ebsVolumeType
    public val estimatedMonthlySavings: List<DoubleCriteriaCondition>? = builder.estimatedMonthlySavings
    public val lookBackPeriodInDays: List<IntegerCriteriaCondition>? = builder.lookBackPeriodInDays
    public val region: List<StringCriteriaCondition>? = builder.region
    public val resourceArn: List<StringCriteriaCondition>? = builder.resourceArn
    public val resourceTag: List<ResourceTagsCriteriaCondition>? = builder.resourceTag
    public val restartNeeded: List<StringCriteriaCondition>? = builder.restartNeeded

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Criteria = Builder().apply(block).build()
    }

    /**
     * Null members print as null, and lists print through their elements' own toString. For
     * example:
     * ebsVolumeSizeInGib=[IntegerCriteriaCondition(comparison=NumericGreaterThan,values=[100])].
     */
    override fun toString(): kotlin.String = buildString {
        append("Criteria(")
        append("ebsVolumeSizeInGib=$ebsVolumeSizeInGib,")
        append("ebsVolumeType=$ebsVolumeType,")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("lookBackPeriodInDays=$lookBackPeriodInDays,")
        append("region=$region,")
        append("resourceArn=$resourceArn,")
        append("resourceTag=$resourceTag,")
        append("restartNeeded=$restartNeeded")
        append(")")
    }

    /**
     * Each step multiplies the result by 31 and adds the next member's hash, counting null as 0,
     * and Int overflow wraps. If only ebsVolumeSizeInGib is set, with hash h, the result is h
     * times 31 to the seventh power.
     */
    override fun hashCode(): kotlin.Int {
        var result = ebsVolumeSizeInGib?.hashCode() ?: 0
        result = 31 * result + (ebsVolumeType?.hashCode() ?: 0)
        result = 31 * result + (estimatedMonthlySavings?.hashCode() ?: 0)
        result = 31 * result + (lookBackPeriodInDays?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceTag?.hashCode() ?: 0)
        result = 31 * result + (restartNeeded?.hashCode() ?: 0)
        return result
    }

    /**
     * The exact-class check makes an instance of any other class unequal even when the fields
     * match. Lists compare element by element, in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Criteria

        if (ebsVolumeSizeInGib != other.ebsVolumeSizeInGib) return false
        if (ebsVolumeType != other.ebsVolumeType) return false
        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
        if (lookBackPeriodInDays != other.lookBackPeriodInDays) return false
        if (region != other.region) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceTag != other.resourceTag) return false
        if (restartNeeded != other.restartNeeded) return false

        return true
    }

    /**
     * Builder(this) preloads every field, so the block changes only what it assigns. For example,
     * criteria.copy { region = null } keeps the other seven lists and shares the same list
     * references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Criteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ebsVolumeSizeInGib: List<IntegerCriteriaCondition>? = null
        public var ebsVolumeType: List<StringCriteriaCondition>? = null
        public var estimatedMonthlySavings: List<DoubleCriteriaCondition>? = null
        public var lookBackPeriodInDays: List<IntegerCriteriaCondition>? = null
        public var region: List<StringCriteriaCondition>? = null
        public var resourceArn: List<StringCriteriaCondition>? = null
        public var resourceTag: List<ResourceTagsCriteriaCondition>? = null
        public var restartNeeded: List<StringCriteriaCondition>? = null

        // PublishedApi lets the public inline invoke and copy call these internal constructors and
        // build.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Criteria) : this() {
            this.ebsVolumeSizeInGib = x.ebsVolumeSizeInGib
            this.ebsVolumeType = x.ebsVolumeType
            this.estimatedMonthlySavings = x.estimatedMonthlySavings
            this.lookBackPeriodInDays = x.lookBackPeriodInDays
            this.region = x.region
            this.resourceArn = x.resourceArn
            this.resourceTag = x.resourceTag
            this.restartNeeded = x.restartNeeded
        }

        @PublishedApi
        internal fun build(): Criteria = Criteria(this)

        // Returns the builder unchanged, since no Criteria field is required.
        internal fun correctErrors(): Builder = this
    }
}
