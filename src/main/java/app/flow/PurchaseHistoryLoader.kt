/*
 * Queries purchase history twice, first with the in-app parameters and then with the subscription
 * parameters, each call suspending until the client answers. Product IDs from every record of a
 * response with code 0 are added to a collection built by R6.h.Y from the current purchaseHistory
 * value. The result is then deduplicated and stored back. A failed first query does not stop the
 * second.
 */
package app.flow

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory

internal class PurchaseHistoryLoader(
    private val viewModel: BillingManager,
    private val inAppSource: QueryPurchaseHistoryParams,
    private val subsSource: QueryPurchaseHistoryParams
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        val billingClient: BillingClient = viewModel.billingClient
        var result = billingClient.queryPurchaseHistory(inAppSource)
        val info = R6.h.Y(viewModel.purchaseHistory.value as Collection<Any?>)
        if (result.billingResult.responseCode == 0) {
            // A null record list is skipped, as is any response whose code is not 0.
            result.purchaseHistoryRecordList?.let { list ->
                for (item in list) {
                    info.addAll(item.products)
                }
            }
        }
        result = billingClient.queryPurchaseHistory(subsSource)
        if (result.billingResult.responseCode == 0) {
            result.purchaseHistoryRecordList?.let { list2 ->
                for (item in list2) {
                    info.addAll(item.products)
                }
            }
        }
        Log.i("BillingHistInfo", info.toString())
        // distinct keeps the first occurrence of each product, so earlier entries keep their
        // positions.
        viewModel.purchaseHistory.value = info.distinct()
    }

}
