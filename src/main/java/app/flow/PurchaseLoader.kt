/*
 * Loads current purchases twice, first with the in-app parameters and then with the subscription
 * parameters. Product IDs from each purchase in a response with code 0 are added to a collection
 * built by R6.h.Y from the existing purchases value. The collection is then deduplicated and
 * written back. A failed response contributes nothing but does not stop the other query.
 */
package app.flow

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal class PurchaseLoader(
    private val viewModel: BillingManager,
    private val inAppSource: QueryPurchasesParams,
    private val subsSource: QueryPurchasesParams
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        val billingClient: BillingClient = viewModel.billingClient
        var result = billingClient.queryPurchasesAsync(inAppSource)
        val info = R6.h.Y(viewModel.purchases.value as Collection<Any?>)
        if (result.billingResult.responseCode == 0) {
            for (item in result.purchasesList) {
                info.addAll(item.products)
            }
        }
        result = billingClient.queryPurchasesAsync(subsSource)
        if (result.billingResult.responseCode == 0) {
            for (item2 in result.purchasesList) {
                info.addAll(item2.products)
            }
        }
        // Logged before deduplication, so repeated product IDs still show in this output.
        Log.i("BillingInfo", info.toString())
        viewModel.purchases.value = info.distinct()
    }

}
