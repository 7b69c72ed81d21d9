package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Describes a filter on an Automation event. For example, you can filter automation events by event status.
 */
public class AutomationEventFilter private constructor(builder: Builder) {
    /**
     * The filter name to filter automation events. For example, you can filter automation events by
     * `EventStatus`.
     */
    public val name: aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The filter values to filter automation events. For example, you can use the filter values to get all resources
     * that have a resource ID or resource type they specify.
     */
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        /**
         * Applying the block to a fresh builder and building throws IllegalArgumentException if
         * the block leaves name or values unset.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutomationEventFilter(")
        append("name=$name,")
        append("values=$values)")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance is never equal to an object of any other class.
        if (other == null || this::class != other::class) return false

        other as AutomationEventFilter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Starts from this instance's fields, so the block only needs to set what changes. The result
     * must still have both name and values non-null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilter = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The filter name to filter automation events. For example, you can filter automation events by
         * `EventStatus`.
         */
        public var name: aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName? = null
        /**
         * The filter values to filter automation events. For example, you can use the filter values to get all resources
         * that have a resource ID or resource type they specify.
         */
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilter) : this() {
            this.name = x.name
            // Assigns the same list reference that the source instance holds.
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilter = aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilter(this)

        // Fills the two required fields with placeholders so that build() cannot fail. A missing
        // name becomes SdkUnknown("no value provided") and missing values become an empty list.
        internal fun correctErrors(): Builder {
            if (name == null) name = aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            return this
        }
    }
}
