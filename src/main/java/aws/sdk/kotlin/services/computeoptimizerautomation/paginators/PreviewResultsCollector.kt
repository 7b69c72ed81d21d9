/*
 * Unpacks each ListAutomationRulePreviewResponse page and forwards that page's PreviewResult items
 * one by one, in list order, to the downstream collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResult
import kotlinx.coroutines.flow.FlowCollector

public class PreviewResultsCollector(private val downstream: FlowCollector<PreviewResult>) : FlowCollector<ListAutomationRulePreviewResponse> {
    override suspend fun emit(value: ListAutomationRulePreviewResponse) {
        // A page with null previewResults forwards nothing.
        value.previewResults?.forEach { downstream.emit(it) }
    }
}
