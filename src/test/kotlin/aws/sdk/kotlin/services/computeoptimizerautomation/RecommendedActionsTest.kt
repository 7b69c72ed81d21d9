/*
 * Exercises the client's read-only operations for recommended actions. It uses the service that
 * StandInTest starts before each test, fed with the action list read from the resource file
 * /actions.json. Each test makes one call and checks what comes back: action details, a filter,
 * per-type summaries, a rule preview with its summary, and the results of a paginated preview
 * across pages. The expected ids, counts and savings are fixed by that resource file, so changing
 * the file means changing these numbers.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation

import aws.sdk.kotlin.services.computeoptimizerautomation.model.EbsVolumeConfiguration
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulePreviewSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListRecommendedActionsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionFilter
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionFilterName
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceDetails
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.SavingsEstimationMode
import aws.sdk.kotlin.services.computeoptimizerautomation.model.Tag
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.listAutomationRulePreviewPaginated
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.previewResults
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * The resource path is read with Jackson into a list of maps before the service starts. `enrolled`
 * keeps its default of true, so `start()` enrolls the account before every test here.
 */
class RecommendedActionsTest : StandInTest("/actions.json") {
    @Test
    fun listsRecommendedActionsWithTheirDetails(): Unit = runBlocking {
        // `!!` makes a missing list fail at this line rather than at the `map` below. The expected
        // order a1, a2, a3 is the order of the resource file.
        val actions = client.listRecommendedActions(ListRecommendedActionsRequest { }).recommendedActions!!
        assertEquals(listOf("a1", "a2", "a3"), actions.map { it.recommendedActionId })
        val first = actions.first()
        assertEquals(RecommendedActionType.UpgradeEbsVolumeType, first.recommendedActionType)
        assertEquals(14, first.lookBackPeriodInDays)
        assertEquals(false, first.restartNeeded)
        assertEquals(listOf(Tag { key = "team"; value = "storage" }), first.resourceTags)
        // The model `EbsVolume` is written with its full package path because it is not imported;
        // `ResourceDetails.EbsVolume` is the union member that wraps it.
        assertEquals(
            ResourceDetails.EbsVolume(aws.sdk.kotlin.services.computeoptimizerautomation.model.EbsVolume { configuration = EbsVolumeConfiguration { type = "gp3"; sizeInGib = 100 } }),
            first.recommendedResourceDetails,
        )
        // Through the safe calls, a missing savings object gives null, which fails against 1.5
        // just as a wrong value would.
        assertEquals(1.5, first.estimatedMonthlySavings?.afterDiscountSavings)
        assertEquals(SavingsEstimationMode.AfterDiscounts, first.estimatedMonthlySavings?.savingsEstimationMode)
    }

    @Test
    fun filterLeavesOtherActionsOut(): Unit = runBlocking {
        val request = ListRecommendedActionsRequest {
            // Only a3 is expected to carry this account id, so the filter must drop a1 and a2
            // rather than return everything.
            filters = listOf(RecommendedActionFilter { name = RecommendedActionFilterName.AccountId; values = listOf("222222222222") })
        }
        assertEquals(listOf("a3"), client.listRecommendedActions(request).recommendedActions?.map { it.recommendedActionId })
    }

    @Test
    fun summarisesRecommendedActionsPerType(): Unit = runBlocking {
        val summaries = client.listRecommendedActionSummaries(ListRecommendedActionSummariesRequest { }).recommendedActionSummaries!!
        // `single` throws if no summary, or more than one summary, has this key, so a duplicated
        // key fails the test. The key is the action type's string form.
        val upgrade = summaries.single { it.key == "UpgradeEbsVolumeType" }
        assertEquals(2, upgrade.total?.recommendedActionCount)
        // With two upgrade actions and a1 contributing 1.5, the other upgrade action must
        // contribute 4.5 − 1.5 = 3.0 after discounts.
        assertEquals(4.5, upgrade.total?.estimatedMonthlySavings?.afterDiscountSavings)
        assertEquals(1, summaries.single { it.key == "SnapshotAndDeleteUnattachedEbsVolume" }.total?.recommendedActionCount)
    }

    @Test
    fun previewsTheActionsOfTheRuleTypes(): Unit = runBlocking {
        val preview = client.listAutomationRulePreview(
            ListAutomationRulePreviewRequest {
                ruleType = RuleType.AccountRule
                // Only actions of this type should appear in the preview, and only vol-2 is
                // expected to be one.
                recommendedActionTypes = listOf(RecommendedActionType.SnapshotAndDeleteUnattachedEbsVolume)
            },
        )
        assertEquals(listOf("vol-2"), preview.previewResults?.map { it.resourceId })
    }

    @Test
    fun summarisesAPreview(): Unit = runBlocking {
        val summaries = client.listAutomationRulePreviewSummaries(
            ListAutomationRulePreviewSummariesRequest { recommendedActionTypes = listOf(RecommendedActionType.UpgradeEbsVolumeType) },
        ).previewResultSummaries!!
        assertEquals("UpgradeEbsVolumeType", summaries.single().key)
        assertEquals(2, summaries.single().total?.recommendedActionCount)
        // The summary is limited to the upgrade type, so `single` expects exactly one entry,
        // holding the same two actions that the per-type summary above counts.
        assertEquals(6.0, summaries.single().total?.estimatedMonthlySavings?.beforeDiscountSavings)
        // The total's own builder for its savings gives back an equal total.
        val total = summaries.single().total!!
        val savings = total.estimatedMonthlySavings!!
        // `copy` with the nested `estimatedMonthlySavings { }` builder creates a fresh savings
        // object from the four fields read back. Equality holds only if those four are all of the
        // savings' fields and the models compare by value.
        assertEquals(total, total.copy {
            estimatedMonthlySavings {
                afterDiscountSavings = savings.afterDiscountSavings
                beforeDiscountSavings = savings.beforeDiscountSavings
                currency = savings.currency
                savingsEstimationMode = savings.savingsEstimationMode
            }
        })
    }

    @Test
    fun previewResultsCrossPages(): Unit = runBlocking {
        // With `maxResults = 2`, the three actions come back as two pages, a1 and a2 and then a3.
        // `previewResults()` flattens the pages' results into one flow, and `toList` collects them
        // in page order.
        val results = client.listAutomationRulePreviewPaginated(ListAutomationRulePreviewRequest { maxResults = 2 }).previewResults().toList()
        assertEquals(listOf("a1", "a2", "a3"), results.map { it.recommendedActionId })
    }
}
