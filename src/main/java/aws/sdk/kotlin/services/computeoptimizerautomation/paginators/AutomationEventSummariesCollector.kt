/*
 * Flattens a flow of ListAutomationEventSummariesResponse pages by passing every
 * AutomationEventSummary from each page to the wrapped collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventSummary
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventSummariesResponse
import kotlinx.coroutines.flow.FlowCollector

public class AutomationEventSummariesCollector(private val collector: FlowCollector<AutomationEventSummary>) : FlowCollector<ListAutomationEventSummariesResponse> {
    override suspend fun emit(value: ListAutomationEventSummariesResponse) {
        // An exception thrown downstream stops the loop mid-page; a null summaries list yields no
        // emissions.
        value.automationEventSummaries?.forEach { collector.emit(it) }
    }
}
