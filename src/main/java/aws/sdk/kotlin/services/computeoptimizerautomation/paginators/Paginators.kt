/*
 * Turns the client's paged list operations into cold flows of pages, and each page flow into a
 * flow of the items. Each Paginated function gives paginate its request, a way to set nextToken on
 * a copy of that request, a way to read nextToken from a response, and the client call to make,
 * and paginate drives the loop. Each item extension collects its page flow and passes every page
 * to a collector class built around the outer flow's collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.ComputeOptimizerAutomationClient
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AccountInfo
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEvent
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventStep
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventSummary
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationRule
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventStepsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventStepsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesResponse
import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResult
import aws.sdk.kotlin.services.computeoptimizerautomation.model.PreviewResultSummary
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the first request as given, then each next one with the nextToken of the page before,
 * until a page comes back whose nextToken is null or empty. Nothing is sent before the flow is
 * collected.
 */
private fun <I, O> paginate(initialRequest: I, withToken: (I, String?) -> I, nextToken: (O) -> String?, send: suspend (I) -> O): Flow<O> = flow {
    // Starts from the caller's request; each later request is rebuilt from initialRequest, not
    // from the last request sent.
    var request = initialRequest
    while (true) {
        // send suspends, so the flow waits for each page before emitting it, and an exception from
        // send ends the flow and reaches the collector.
        val page = send(request)
        // Emits before checking the token, so the last page, whose token is null or empty, is
        // still delivered, and at least one request is made once the flow is collected.
        emit(page)
        val token = nextToken(page)
        // An empty string also ends the loop; for example, tokens "a", "b" and then "" give three
        // requests and three pages.
        if (token.isNullOrEmpty()) break
        // Only nextToken differs between requests, because withToken copies initialRequest each
        // time; for tokens "a" then "b", the second and third requests carry "a" and "b" and take
        // all other fields from the original.
        request = withToken(initialRequest, token)
    }
}

/**
 * Uses an empty request by default; a nextToken already set on initialRequest is sent with the
 * first request, so listing can resume from a saved token.
 */
public fun ComputeOptimizerAutomationClient.listAutomationRulesPaginated(initialRequest: ListAutomationRulesRequest = ListAutomationRulesRequest { }): Flow<ListAutomationRulesResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listAutomationRules)

/**
 * Builds a new flow that, when collected, collects the page flow and hands each page to
 * AutomationRulesCollector wrapping the outer collector, so pages are requested only as the outer
 * flow is collected.
 */
public fun Flow<ListAutomationRulesResponse>.automationRules(): Flow<AutomationRule> = flow { collect(AutomationRulesCollector(this)) }

/**
 * Follows the same pattern as the other Paginated functions: copy the request with the token, read
 * nextToken, and call listRecommendedActionSummaries.
 */
public fun ComputeOptimizerAutomationClient.listRecommendedActionSummariesPaginated(initialRequest: ListRecommendedActionSummariesRequest = ListRecommendedActionSummariesRequest { }): Flow<ListRecommendedActionSummariesResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listRecommendedActionSummaries)

public fun Flow<ListRecommendedActionSummariesResponse>.recommendedActionSummaries(): Flow<RecommendedActionSummary> = flow { collect(RecommendedActionSummariesCollector(this)) }

public fun ComputeOptimizerAutomationClient.listAutomationRulePreviewPaginated(initialRequest: ListAutomationRulePreviewRequest = ListAutomationRulePreviewRequest { }): Flow<ListAutomationRulePreviewResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listAutomationRulePreview)

public fun Flow<ListAutomationRulePreviewResponse>.previewResults(): Flow<PreviewResult> = flow { collect(PreviewResultsCollector(this)) }

public fun ComputeOptimizerAutomationClient.listAutomationRulePreviewSummariesPaginated(initialRequest: ListAutomationRulePreviewSummariesRequest = ListAutomationRulePreviewSummariesRequest { }): Flow<ListAutomationRulePreviewSummariesResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listAutomationRulePreviewSummaries)

public fun Flow<ListAutomationRulePreviewSummariesResponse>.previewResultSummaries(): Flow<PreviewResultSummary> = flow { collect(PreviewResultSummariesCollector(this)) }

/**
 * Collecting the returned flow twice sends the whole sequence of requests again, because paginate
 * builds a cold flow.
 */
public fun ComputeOptimizerAutomationClient.listAutomationEventsPaginated(initialRequest: ListAutomationEventsRequest = ListAutomationEventsRequest { }): Flow<ListAutomationEventsResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listAutomationEvents)

public fun Flow<ListAutomationEventsResponse>.automationEvents(): Flow<AutomationEvent> = flow { collect(AutomationEventsCollector(this)) }

public fun ComputeOptimizerAutomationClient.listAutomationEventStepsPaginated(initialRequest: ListAutomationEventStepsRequest = ListAutomationEventStepsRequest { }): Flow<ListAutomationEventStepsResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listAutomationEventSteps)

public fun Flow<ListAutomationEventStepsResponse>.automationEventSteps(): Flow<AutomationEventStep> = flow { collect(AutomationEventStepsCollector(this)) }

public fun ComputeOptimizerAutomationClient.listAutomationEventSummariesPaginated(initialRequest: ListAutomationEventSummariesRequest = ListAutomationEventSummariesRequest { }): Flow<ListAutomationEventSummariesResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listAutomationEventSummaries)

public fun Flow<ListAutomationEventSummariesResponse>.automationEventSummaries(): Flow<AutomationEventSummary> = flow { collect(AutomationEventSummariesCollector(this)) }

public fun ComputeOptimizerAutomationClient.listAccountsPaginated(initialRequest: ListAccountsRequest = ListAccountsRequest { }): Flow<ListAccountsResponse> =
    paginate(initialRequest, { request, token -> request.copy { nextToken = token } }, { it.nextToken }, ::listAccounts)

/**
 * Like the other item extensions, this flattens pages lazily, so collecting it on
 * listAccountsPaginated() sends requests until the last page arrives.
 */
public fun Flow<ListAccountsResponse>.accounts(): Flow<AccountInfo> = flow { collect(AccountsCollector(this)) }
