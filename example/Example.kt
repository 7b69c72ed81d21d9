/*
 * Drives the client through one sequence in which each step's output feeds the next: the first
 * preview result's recommendedActionId starts an automation event, and that event's id is then
 * read back. The client is built once from the first argument, and closing it sits in a finally
 * block, so it is closed after the early return and after any thrown exception too.
 */
package example

import aws.sdk.kotlin.services.computeoptimizerautomation.ComputeOptimizerAutomationClient
import aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StartAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationRequest
import kotlinx.coroutines.runBlocking

/**
 * Enrolls, creates a rule, lists the rules, previews the rule, and starts an automation event for
 * the first previewed action and reads it back. The argument is the service's endpoint URL.
 */
fun main(args: Array<String>) = runBlocking {
    // With no arguments args[0] throws ArrayIndexOutOfBoundsException before any client exists, so
    // there is nothing to close.
    val client = ComputeOptimizerAutomationClient { endpointUrl = args[0] }
    try {
        println(client.updateEnrollmentConfiguration(UpdateEnrollmentConfigurationRequest { status = EnrollmentStatus.Active }))
        // The rule and the preview both get this one list, so the preview is asked about the same
        // action types the rule was created with.
        val types = listOf(RecommendedActionType.UpgradeEbsVolumeType)
        println(
            client.createAutomationRule(
                CreateAutomationRuleRequest {
                    name = "upgrade-gp2-volumes"
                    ruleType = RuleType.AccountRule
                    status = RuleStatus.Active
                    recommendedActionTypes = types
                },
            ),
        )
        // An empty request; if automationRules comes back null, the safe call skips printing and
        // nothing fails.
        client.listAutomationRules(ListAutomationRulesRequest { }).automationRules?.forEach { println(it) }
        val preview = client.listAutomationRulePreview(ListAutomationRulePreviewRequest { ruleType = RuleType.AccountRule; recommendedActionTypes = types })
        preview.previewResults?.forEach { println(it) }
        // A null result list, an empty list or a null id all end here: the message is printed and
        // Unit is returned from runBlocking, and the finally block still closes the client.
        val actionId = preview.previewResults?.firstOrNull()?.recommendedActionId ?: return@runBlocking println("Nothing to apply.")
        val started = client.startAutomationEvent(StartAutomationEventRequest { recommendedActionId = actionId })
        println(started)
        // The started event's eventId is passed on as it came back.
        println(client.getAutomationEvent(GetAutomationEventRequest { eventId = started.eventId }))
    } finally {
        client.close()
    }
}
