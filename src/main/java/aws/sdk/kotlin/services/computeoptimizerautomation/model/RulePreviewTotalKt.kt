@file:JvmName("RulePreviewTotalKt")

package aws.sdk.kotlin.services.computeoptimizerautomation.model

// Reference to the EstimatedMonthlySavings DSL builder used by RulePreviewTotal.Builder
internal val awsSdkKotlinServicesComputeoptimizerautomationModelEstimatedMonthlySavingsDslBuilderRef: EstimatedMonthlySavings.Companion = EstimatedMonthlySavings
