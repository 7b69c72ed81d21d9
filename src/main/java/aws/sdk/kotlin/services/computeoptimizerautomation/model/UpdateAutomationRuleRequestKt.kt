package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * Internal alias to the companion, so the builder's DSL functions can call its invoke.
 */
internal val awsSdkKotlinServicesComputeoptimizerautomationModelCriteriaDslBuilderRef: Criteria.Companion = Criteria.Companion

internal val awsSdkKotlinServicesComputeoptimizerautomationModelOrganizationConfigurationDslBuilderRef: OrganizationConfiguration.Companion = OrganizationConfiguration.Companion

internal val awsSdkKotlinServicesComputeoptimizerautomationModelScheduleDslBuilderRef: Schedule.Companion = Schedule.Companion
