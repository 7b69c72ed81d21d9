package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResultSummary
import kotlinx.coroutines.flow.FlowCollector

public class PreviewResultSummariesCollector<T>(private val downstream: FlowCollector<PreviewResultSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException for values of any other type.
        val response = value as ListAutomationRulePreviewSummariesResponse
        // Null summaries emit nothing; others go downstream in page order.
        response.previewResultSummaries?.forEach { downstream.emit(it) }
    }
}
