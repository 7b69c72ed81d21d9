/*
 * Tests the write side of the client: rule creation, updates, listing with filters and pages,
 * tagging, enrollment, and how errors reach the caller. The class starts each test unenrolled, so
 * the enrollment tests see the starting status and the rule tests call `enroll()` before doing
 * anything. The two last tests skip the service and use `answering`: a local HTTP server that
 * sends a fixed status and body to every request. They check how an unknown error code and an
 * unreadable error body turn into exceptions.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation

import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComparisonOperator
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ComputeOptimizerAutomationException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.CreateAutomationRuleRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.Criteria
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.Filter
import aws.sdk.kotlin.services.computeoptimizerautomation.model.FilterName
import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetEnrollmentConfigurationRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.IntegerCriteriaCondition
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationRulesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.OptInRequiredException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RecommendedActionType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceNotFoundException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RuleType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StringCriteriaCondition
import aws.sdk.kotlin.services.computeoptimizerautomation.model.Tag
import aws.sdk.kotlin.services.computeoptimizerautomation.model.TagResourceRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateAutomationRuleRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.UpdateEnrollmentConfigurationRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.automationRules
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.listAutomationRulesPaginated
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

/**
 * `enrolled = false` skips `enroll()` in `start()`. No actions file is given, so the service
 * starts with an empty action list.
 */
class RulesAndEnrollmentTest : StandInTest(enrolled = false) {
    /**
     * Every rule made here is an AccountRule for UpgradeEbsVolumeType, Active unless told
     * otherwise. Calling it before `enroll()` is expected to throw OptInRequiredException.
     */
    private suspend fun createRule(ruleName: String, ruleStatus: RuleStatus = RuleStatus.Active) = client.createAutomationRule(
        CreateAutomationRuleRequest {
            name = ruleName
            ruleType = RuleType.AccountRule
            status = ruleStatus
            recommendedActionTypes = listOf(RecommendedActionType.UpgradeEbsVolumeType)
        },
    )

    @Test
    fun readsEnrollment(): Unit = runBlocking {
        val configuration = client.getEnrollmentConfiguration(GetEnrollmentConfigurationRequest { })
        // Inactive is expected because this class never enrolls in `start()`.
        assertEquals(EnrollmentStatus.Inactive, configuration.status)
        assertNotNull(configuration.lastUpdatedTimestamp)
    }

    @Test
    fun changesEnrollment(): Unit = runBlocking {
        val updated = client.updateEnrollmentConfiguration(UpdateEnrollmentConfigurationRequest { status = EnrollmentStatus.Active })
        assertEquals(EnrollmentStatus.Active, updated.status)
        // A second read checks that the update is kept by the service, not just echoed in the
        // update's response.
        assertEquals(EnrollmentStatus.Active, client.getEnrollmentConfiguration(GetEnrollmentConfigurationRequest { }).status)
    }

    @Test
    fun createsRuleWithCriteriaAndTags(): Unit = runBlocking {
        enroll()
        val criteria = Criteria {
            region = listOf(StringCriteriaCondition { comparison = ComparisonOperator.StringEquals; values = listOf("us-east-1") })
            ebsVolumeSizeInGib = listOf(IntegerCriteriaCondition { comparison = ComparisonOperator.NumericGreaterThan; values = listOf(100) })
        }
        val created = client.createAutomationRule(
            CreateAutomationRuleRequest {
                name = "upgrade-gp2"
                ruleType = RuleType.AccountRule
                status = RuleStatus.Active
                this.criteria = criteria
                tags = listOf(Tag { key = "team"; value = "storage" })
            },
        )
        assertNotNull(created.ruleArn)
        assertNotNull(created.ruleId)
        // A new rule is expected to start at revision 1. The update test relies on this when it
        // expects 2.
        assertEquals(1L, created.ruleRevision)
        assertEquals("upgrade-gp2", created.name)
        // The criteria must come back equal field by field, including the comparison operators and
        // the integer value 100.
        assertEquals(criteria, created.criteria)
        assertEquals(listOf(Tag { key = "team"; value = "storage" }), created.tags)
    }

    @Test
    fun updatesRuleAndRaisesItsRevision(): Unit = runBlocking {
        enroll()
        val created = createRule("first")
        val updated = client.updateAutomationRule(
            UpdateAutomationRuleRequest {
                ruleArn = created.ruleArn
                // The revision read from the create response is sent back, and the update is
                // expected to raise it from 1 to 2 while keeping the ARN.
                ruleRevision = created.ruleRevision
                name = "renamed"
                status = RuleStatus.Inactive
            },
        )
        assertEquals(created.ruleArn, updated.ruleArn)
        assertEquals(2L, updated.ruleRevision)
        assertEquals("renamed", updated.name)
        assertEquals(RuleStatus.Inactive, updated.status)
    }

    @Test
    fun listsRulesThatMatchTheFilter(): Unit = runBlocking {
        enroll()
        val active = createRule("active")
        createRule("inactive", RuleStatus.Inactive)
        val all = client.listAutomationRules(ListAutomationRulesRequest { })
        // Rules are expected in creation order. With no `maxResults`, both fit in one page, so
        // `nextToken` is null.
        assertEquals(listOf("active", "inactive"), all.automationRules?.map { it.name })
        assertNull(all.nextToken)
        val filtered = client.listAutomationRules(
            ListAutomationRulesRequest { filters = listOf(Filter { name = FilterName.Status; values = listOf("Active") }) },
        )
        assertEquals(listOf(active.ruleArn), filtered.automationRules?.map { it.ruleArn })
        assertEquals(listOf(RecommendedActionType.UpgradeEbsVolumeType), filtered.automationRules?.single()?.recommendedActionTypes)
    }

    @Test
    fun tagsLandOnTheRule(): Unit = runBlocking {
        enroll()
        val created = createRule("tagged")
        // The rule was created without tags, so after tagging by its ARN the listed tags should be
        // exactly this one pair.
        client.tagResource(TagResourceRequest { resourceArn = created.ruleArn; tags = listOf(Tag { key = "env"; value = "test" }) })
        val rule = client.listAutomationRules(ListAutomationRulesRequest { }).automationRules!!.single()
        assertEquals(listOf(Tag { key = "env"; value = "test" }), rule.tags)
    }

    @Test
    fun automationRulesCrossPages(): Unit = runBlocking {
        enroll()
        val names = listOf("a", "b", "c")
        names.forEach { createRule(it) }
        // Three rules with `maxResults = 2` give two pages, a and b and then c.
        // `automationRules()` flattens them back into creation order.
        val pages = client.listAutomationRulesPaginated(ListAutomationRulesRequest { maxResults = 2 })
        assertEquals(names, pages.automationRules().toList().map { it.name })
    }

    @Test
    fun modeledErrorsArriveTypedWithTheServiceMessage(): Unit = runBlocking {
        // The exception type and message come from the service's error response, before any
        // enrollment.
        val optIn = assertFailsWith<OptInRequiredException> { createRule("early") }
        assertEquals("The account is not enrolled in automation.", optIn.message)
        enroll()
        val missing = assertFailsWith<ResourceNotFoundException> {
            // No revision is sent; the unknown ARN alone should produce the not-found error, with
            // the ARN in its message.
            client.updateAutomationRule(UpdateAutomationRuleRequest { ruleArn = "arn:missing"; name = "x" })
        }
        assertEquals("Rule arn:missing does not exist.", missing.message)
    }

    @Test
    fun unknownErrorCodeArrivesAsTheBaseException() {
        // `errorBody` writes a CBOR map with `__type` and `message`. The error reader keeps only
        // the part after `#`, here BrandNewException, which matches no modeled error.
        val e = answering(400, errorBody("aws.example#BrandNewException", "something new")) { assertFailsWith<ComputeOptimizerAutomationException> { it.listAutomationRules(ListAutomationRulesRequest { }) } }
        // `assertFailsWith` would also accept a subclass, so the exact class is checked here to be
        // sure no modeled error was picked.
        assertEquals(ComputeOptimizerAutomationException::class, e::class)
        assertEquals("something new", e.message)
    }

    @Test
    fun unreadableErrorBodyArrivesWithItsCause() {
        // The HTML body is not a CBOR map, so reading the error details throws. The test expects
        // the base exception with that failure kept as its cause.
        val e = answering(500, "<html>bad gateway</html>".toByteArray()) {
            assertFailsWith<ComputeOptimizerAutomationException> { it.tagResource(TagResourceRequest { resourceArn = "arn:x" }) }
        }
        assertEquals(ComputeOptimizerAutomationException::class, e::class)
        assertNotNull(e.cause)
    }
}
