/*
 * Unpacks each ListRecommendedActionSummariesResponse page and forwards that page's
 * RecommendedActionSummary items one at a time, in list order, to the downstream collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionSummary
import kotlinx.coroutines.flow.FlowCollector

public class RecommendedActionSummariesCollector(private val downstream: FlowCollector<RecommendedActionSummary>) : FlowCollector<ListRecommendedActionSummariesResponse> {
    override suspend fun emit(value: ListRecommendedActionSummariesResponse) {
        // A null list adds nothing, and an exception thrown downstream stops the rest of this
        // page.
        value.recommendedActionSummaries?.forEach { downstream.emit(it) }
    }
}
