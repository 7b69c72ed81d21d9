/*
 * Unpacks each ListAutomationEventsResponse page and re-emits its AutomationEvent entries one at a
 * time to the wrapped collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse
import kotlinx.coroutines.flow.FlowCollector

public class AutomationEventsCollector(private val collector: FlowCollector<AutomationEvent>) : FlowCollector<ListAutomationEventsResponse> {
    override suspend fun emit(value: ListAutomationEventsResponse) {
        // An empty or null event list produces no output for that page.
        value.automationEvents?.forEach { collector.emit(it) }
    }
}
