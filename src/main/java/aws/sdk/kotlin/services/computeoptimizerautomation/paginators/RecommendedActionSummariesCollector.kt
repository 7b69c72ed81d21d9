package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionSummary
import kotlinx.coroutines.flow.FlowCollector

public class RecommendedActionSummariesCollector<T>(private val downstream: FlowCollector<RecommendedActionSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException here.
        val response = value as ListRecommendedActionSummariesResponse
        // Null summaries emit nothing; order within the page is kept.
        response.recommendedActionSummaries?.forEach { downstream.emit(it) }
    }
}
