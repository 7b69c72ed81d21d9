package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationRule
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesResponse
import kotlinx.coroutines.flow.FlowCollector

public class AutomationRulesCollector<T>(private val downstream: FlowCollector<AutomationRule>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type fails here with ClassCastException, since T itself is never
        // constrained.
        val response = value as ListAutomationRulesResponse
        // A null list emits nothing.
        response.automationRules?.forEach { downstream.emit(it) }
    }
}
