/*
 * Unpacks each ListAutomationRulePreviewSummariesResponse page and forwards that page's
 * PreviewResultSummary items one at a time, in list order, to the downstream collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResultSummary
import kotlinx.coroutines.flow.FlowCollector

public class PreviewResultSummariesCollector(private val downstream: FlowCollector<PreviewResultSummary>) : FlowCollector<ListAutomationRulePreviewSummariesResponse> {
    override suspend fun emit(value: ListAutomationRulePreviewSummariesResponse) {
        // Each emit suspends until downstream has taken the item, and a null list forwards
        // nothing.
        value.previewResultSummaries?.forEach { downstream.emit(it) }
    }
}
