package app.flow

import n7.G_2
import n7.O_2
import com.android.billingclient.api.Purchase

internal class PurchaseAcknowledger(
    private val viewModel: BillingManager,
    private val purchase: Purchase
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        val json = purchase.c
        // A missing purchaseState counts as 1. State 4 skips all handling.
        var state = json.optInt("purchaseState", 1)
        if (state != 4) {
            // A missing flag counts as acknowledged, so only an explicit false starts the consume
            // coroutine.
            val acknowledged = json.optBoolean("acknowledged", true)
            if (!acknowledged) {
                val builder = D0.a_2(9)
                // Uses purchaseToken when token is absent.
                builder.b = json.optString("token", json.optString("purchaseToken"))
                val consumePurchaseCoroutine = ConsumePurchaseCoroutine(viewModel, builder, purchase)
                G_2.A(O_2.c, consumePurchaseCoroutine)
            } else {
                val oldPurchases = viewModel.purchases.getValue() as Collection<*>
                val sublist = purchase.a()
                // Adds this purchase's entries to the stored purchases.
                val newPurchases = R6.h.O(sublist, oldPurchases)
                viewModel.purchases.C(newPurchases)
            }
        }
    }

}
