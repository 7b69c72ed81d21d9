package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResult
import kotlinx.coroutines.flow.FlowCollector

public class PreviewResultsCollector<T>(private val downstream: FlowCollector<PreviewResult>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so a wrong value type surfaces here as ClassCastException.
        val response = value as ListAutomationRulePreviewResponse
        // Null previewResults emits nothing.
        response.previewResults?.forEach { downstream.emit(it) }
    }
}
