/*
 * Unpacks each ListAutomationRulesResponse page it receives and forwards that page's
 * AutomationRule items one by one, in list order, to the downstream collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationRule
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesResponse
import kotlinx.coroutines.flow.FlowCollector

public class AutomationRulesCollector(private val downstream: FlowCollector<AutomationRule>) : FlowCollector<ListAutomationRulesResponse> {
    override suspend fun emit(value: ListAutomationRulesResponse) {
        // A null list contributes nothing, and this page then passes on no items.
        value.automationRules?.forEach { downstream.emit(it) }
    }
}
