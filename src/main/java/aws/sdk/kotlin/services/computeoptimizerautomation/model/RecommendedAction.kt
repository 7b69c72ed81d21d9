package aws.sdk.kotlin.services.computeoptimizerautomation.model

// Companion reference used by the DSL builder functions.
private val awsSdkKotlinServicesComputeoptimizerautomationModelEstimatedMonthlySavingsDslBuilderRef = EstimatedMonthlySavings.Companion
