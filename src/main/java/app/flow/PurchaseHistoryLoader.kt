package app.flow

import android.util.Log

internal class PurchaseHistoryLoader(
    private val viewModel: BillingManager,
    private val inAppSource: I6.h,
    private val subsSource: I6.h
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        val billingClient: k1.a_2 = viewModel.billingClient
        var result = L2.h.s(billingClient, inAppSource)
        // Starts from the current history, so fetched entries are added to existing ones, not
        // replaced.
        val info = R6.h.Y(viewModel.purchaseHistory.getValue() as Collection<Any?>)
        // Only status 0 is used. A failed in-app query still lets subscriptions load below.
        if (result.a.a == 0) {
            result.b?.let { list ->
                for (item in list) {
                    info.addAll(item.a())
                }
            }
        }
        result = L2.h.s(billingClient, subsSource)
        if (result.a.a == 0) {
            result.b?.let { list2 ->
                for (item in list2) {
                    info.addAll(item.a())
                }
            }
        }
        Log.i("BillingHistInfo", info.toString())
        viewModel.purchaseHistory.C(info)
    }

}
