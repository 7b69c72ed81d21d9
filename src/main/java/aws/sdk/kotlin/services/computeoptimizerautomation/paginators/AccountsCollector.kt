/*
 * Unwraps each account-listing page into its AccountInfo entries and forwards them, in order, to a
 * downstream collector.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.paginators

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AccountInfo
import aws.sdk.kotlin.services.computeoptimizerautomation.model.ListAccountsResponse
import kotlinx.coroutines.flow.FlowCollector

public class AccountsCollector(private val collector: FlowCollector<AccountInfo>) : FlowCollector<ListAccountsResponse> {
    override suspend fun emit(value: ListAccountsResponse) {
        // A page with null accounts emits nothing rather than failing.
        value.accounts?.forEach { collector.emit(it) }
    }
}
