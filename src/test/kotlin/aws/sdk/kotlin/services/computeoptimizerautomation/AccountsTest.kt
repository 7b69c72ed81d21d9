/*
 * Checks account association, disassociation and listing end to end through the client inherited
 * from the base test class. Each test expects to see only the accounts it associated itself, and
 * several assertions depend on the order in which the ids were associated.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AssociateAccountsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.DisassociateAccountsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsRequest
import aws.sdk.kotlin.services.computeoptimizerautomation.model.NotManagementAccountException
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.accounts
import aws.sdk.kotlin.services.computeoptimizerautomation.paginators.listAccountsPaginated
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class AccountsTest : StandInTest() {
    /**
     * Puts all given ids, in the order given, into a single AssociateAccountsRequest.
     */
    private suspend fun associate(vararg ids: String) = client.associateAccounts(AssociateAccountsRequest { accountIds = ids.toList() })

    @Test
    fun associatesAccountsAndReportsTheOnesItCannot(): Unit = runBlocking {
        assertEquals(listOf("111111111111", "222222222222"), associate("111111111111", "222222222222").accountIds)
        // 222222222222 was already associated by the first call, so only 333333333333 comes back
        // as associated, and the repeat is reported as one error.
        val again = associate("222222222222", "333333333333")
        assertEquals(listOf("333333333333"), again.accountIds)
        assertEquals(1, again.errors?.size)
    }

    @Test
    fun disassociatesAccountsAndReportsTheOnesItCannot(): Unit = runBlocking {
        associate("111111111111", "222222222222")
        // 999999999999 was never associated, so it comes back as the single error while
        // 111111111111 is removed.
        val removed = client.disassociateAccounts(DisassociateAccountsRequest { accountIds = listOf("111111111111", "999999999999") })
        assertEquals(listOf("111111111111"), removed.accountIds)
        assertEquals(1, removed.errors?.size)
    }

    @Test
    fun listsTheAssociatedAccounts(): Unit = runBlocking {
        associate("111111111111", "222222222222")
        val accounts = client.listAccounts(ListAccountsRequest { }).accounts!!
        assertEquals(listOf("111111111111", "222222222222"), accounts.map { it.accountId })
        // The status and timestamp are checked only on the first listed account, which is the
        // first one associated.
        assertEquals(EnrollmentStatus.Active, accounts.first().status)
        assertNotNull(accounts.first().lastUpdatedTimestamp)
    }

    @Test
    fun accountsCrossPages(): Unit = runBlocking {
        val ids = listOf("111111111111", "222222222222", "333333333333")
        associate(*ids.toTypedArray())
        // With three accounts and maxResults = 2, the paginator fetches two pages, of two accounts
        // and then one. The flattened flow must keep association order.
        assertEquals(ids, client.listAccountsPaginated(ListAccountsRequest { maxResults = 2 }).accounts().toList().map { it.accountId })
    }

    @Test
    fun notManagementAccountArrivesTyped() {
        // The error name and message passed to errorBody with status 403 must surface as the typed
        // NotManagementAccountException carrying that message.
        val e = answering(403, errorBody("NotManagementAccountException", "not the management account")) { assertFailsWith<NotManagementAccountException> { it.listAccounts(ListAccountsRequest { }) } }
        assertEquals("not the management account", e.message)
    }
}
