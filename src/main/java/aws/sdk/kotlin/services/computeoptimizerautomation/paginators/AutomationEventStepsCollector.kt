/*
 * Flattens ListAutomationEventStepsResponse pages into single AutomationEventStep items for the
 * wrapped collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventStepsResponse
import kotlinx.coroutines.flow.FlowCollector

public class AutomationEventStepsCollector(private val collector: FlowCollector<AutomationEventStep>) : FlowCollector<ListAutomationEventStepsResponse> {
    override suspend fun emit(value: ListAutomationEventStepsResponse) {
        // Each emit suspends on the downstream collector in turn, which keeps page order; a null
        // list is skipped.
        value.automationEventSteps?.forEach { collector.emit(it) }
    }
}
