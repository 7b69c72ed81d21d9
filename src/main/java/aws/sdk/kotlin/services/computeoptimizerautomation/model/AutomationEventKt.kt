@file:JvmName("AutomationEventKt")

package aws.sdk.kotlin.services.computeoptimizerautomation.model

// Entry point of the EstimatedMonthlySavings DSL builder
private val awsSdkKotlinServicesComputeoptimizerautomationModelEstimatedMonthlySavingsDslBuilderRef = aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings
