/*
 * Exercises automation events through the client: starting one from a recommended action, reading
 * it back, filtering, listing steps, summarising and rolling back. The tests rely on recommended
 * actions a1, a2 and a3 having fixed details. a1 is an EBS volume type upgrade on vol-1 that saves
 * 1.5 after discount. a2 is a snapshot-and-delete of an unattached volume with two steps.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilter
import aws.sdk.kotlin.services.computeoptimizerautomation.model.AutomationEventFilterName
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EventStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EventType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.GetAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventStepsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventSummariesRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAutomationEventsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceNotFoundException
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ResourceType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.RollbackAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StartAutomationEventRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StepStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.StepType
import aws.sdk.kotlin.services.computeoptimizerautomation.model.SummaryDimensionKey
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.automationEvents
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.listAutomationEventsPaginated
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class EventsTest : StandInTest("/actions.json") {
    /**
     * Sends no clientToken, so the request serializer generates a fresh token for every call.
     */
    private suspend fun startEvent(actionId: String) = client.startAutomationEvent(StartAutomationEventRequest { recommendedActionId = actionId })

    @Test
    fun startsAnEventFromItsRecommendedAction(): Unit = runBlocking {
        val started = startEvent("a2")
        assertNotNull(started.eventId)
        // A newly started event already reports Complete, so the other tests can read it back or
        // roll it back straight away.
        assertEquals(EventStatus.Complete, started.eventStatus)
        assertEquals("a2", started.recommendedActionId)
    }

    @Test
    fun getsAnEventByItsId(): Unit = runBlocking {
        val started = startEvent("a1")
        val event = client.getAutomationEvent(GetAutomationEventRequest { eventId = started.eventId })
        assertEquals(started.eventId, event.eventId)
        assertEquals(EventType.UpgradeEbsVolumeType, event.eventType)
        assertEquals(ResourceType.EbsVolume, event.resourceType)
        assertEquals("vol-1", event.resourceId)
        // a1 saves 1.5 after discount; the summary test below builds on this number.
        assertEquals(1.5, event.estimatedMonthlySavings?.afterDiscountSavings)
        assertNotNull(event.createdTimestamp)
    }

    @Test
    fun listsEventsThatMatchTheFilter(): Unit = runBlocking {
        startEvent("a1")
        val snapshot = startEvent("a2")
        // Without filters, both events are listed. The EventType filter then keeps only a2's
        // event, because its type name matches the given value.
        assertEquals(2, client.listAutomationEvents(ListAutomationEventsRequest { }).automationEvents?.size)
        val filtered = client.listAutomationEvents(
            ListAutomationEventsRequest {
                filters = listOf(AutomationEventFilter { name = AutomationEventFilterName.EventType; values = listOf("SnapshotAndDeleteUnattachedEbsVolume") })
            },
        )
        assertEquals(listOf(snapshot.eventId), filtered.automationEvents?.map { it.eventId })
    }

    @Test
    fun listsTheStepsOfAnEvent(): Unit = runBlocking {
        val started = startEvent("a2")
        val steps = client.listAutomationEventSteps(ListAutomationEventStepsRequest { eventId = started.eventId }).automationEventSteps!!
        // Steps come back in execution order, with the snapshot before the delete.
        assertEquals(listOf(StepType.CreateEbsSnapshot, StepType.DeleteEbsVolume), steps.map { it.stepType })
        // Every step of the finished event is Complete and carries the event's own id.
        assertEquals(setOf(StepStatus.Complete), steps.map { it.stepStatus }.toSet())
        assertEquals(setOf(started.eventId), steps.map { it.eventId }.toSet())
    }

    @Test
    fun summarisesEventsPerStatus(): Unit = runBlocking {
        startEvent("a1")
        startEvent("a3")
        val rolledBack = startEvent("a2")
        client.rollbackAutomationEvent(RollbackAutomationEventRequest { eventId = rolledBack.eventId })
        val summaries = client.listAutomationEventSummaries(ListAutomationEventSummariesRequest { }).automationEventSummaries!!
        // a1 and a3 stay Complete while a2 is rolled back, so the Complete group counts 2 events.
        // Since a1 saves 1.5, the 4.5 total means a3 contributes 3.0. Each summary is keyed by a
        // single EventStatus dimension, and the rolled-back event forms its own group of 1.
        val complete = summaries.single { it.dimensions?.single()?.value == "Complete" }
        assertEquals(SummaryDimensionKey.EventStatus, complete.dimensions?.single()?.key)
        assertEquals(2, complete.total?.automationEventCount)
        assertEquals(4.5, complete.total?.estimatedMonthlySavings?.afterDiscountSavings)
        assertEquals(1, summaries.single { it.dimensions?.single()?.value == "RollbackComplete" }.total?.automationEventCount)
    }

    @Test
    fun rollsBackAnEvent(): Unit = runBlocking {
        val started = startEvent("a1")
        val rolledBack = client.rollbackAutomationEvent(RollbackAutomationEventRequest { eventId = started.eventId })
        assertEquals(started.eventId, rolledBack.eventId)
        assertEquals(EventStatus.RollbackComplete, rolledBack.eventStatus)
        // A later get also sees RollbackComplete, so the rollback is stored and not only echoed in
        // the response.
        assertEquals(EventStatus.RollbackComplete, client.getAutomationEvent(GetAutomationEventRequest { eventId = started.eventId }).eventStatus)
    }

    @Test
    fun automationEventsCrossPages(): Unit = runBlocking {
        val ids = listOf("a1", "a2", "a3").map { startEvent(it).eventId }
        // Three events with maxResults = 2 span two pages; the flattened ids must come back in
        // start order.
        val events = client.listAutomationEventsPaginated(ListAutomationEventsRequest { maxResults = 2 }).automationEvents().toList()
        assertEquals(ids, events.map { it.eventId })
    }

    @Test
    fun rollbackOfAnUnknownEventIsNotFound(): Unit = runBlocking {
        // An unknown id fails with the typed ResourceNotFoundException, and its message names the
        // requested id.
        val e = assertFailsWith<ResourceNotFoundException> { client.rollbackAutomationEvent(RollbackAutomationEventRequest { eventId = "no-such-event" }) }
        assertEquals("Event no-such-event does not exist.", e.message)
    }
}
