package app.flow

import android.util.Log

internal class PurchaseLoader(
    private val viewModel: BillingManager,
    private val inAppSource: I6.h,
    private val subsSource: I6.h
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        val billingClient: k1.a_2 = viewModel.billingClient
        var result = L2.h.t(billingClient, inAppSource)
        // Seeded with the current purchases, so reloads add to the list rather than replace it.
        val info = R6.h.Y(viewModel.purchases.getValue() as Collection<Any?>)
        if (result.a.a == 0) {
            for (item in result.b) {
                info.addAll(item.a())
            }
        }
        // The subscription query runs even if the in-app one failed; each status is checked on its
        // own.
        result = L2.h.t(billingClient, subsSource)
        if (result.a.a == 0) {
            for (item2 in result.b) {
                info.addAll(item2.a())
            }
        }
        Log.i("BillingInfo", info.toString())
        viewModel.purchases.C(info)
    }

}
