/*
 * Processes one purchase by reading its raw JSON. A purchaseState of 4 skips the purchase
 * entirely. An unacknowledged purchase gets acknowledgement parameters carrying its token and is
 * passed to ConsumePurchaseCoroutine. An acknowledged purchase has its products combined with the
 * manager's current purchases.
 */
package app.flow

import n7.G_2
import n7.O_2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import org.json.JSONObject

internal class PurchaseAcknowledger(
    private val viewModel: BillingManager,
    private val purchase: Purchase
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        val json = JSONObject(purchase.originalJson)
        // A missing purchaseState defaults to 1, so only an explicit 4 skips processing.
        var state = json.optInt("purchaseState", 1)
        if (state != 4) {
            // A missing acknowledged field counts as true, so such JSON goes straight to the
            // purchases update.
            val acknowledged = json.optBoolean("acknowledged", true)
            if (!acknowledged) {
                val builder = AcknowledgePurchaseParams.newBuilder()
                // Uses the token field first and falls back to purchaseToken when it is absent.
                builder.setPurchaseToken(json.optString("token", json.optString("purchaseToken")))
                val consumePurchaseCoroutine = ConsumePurchaseCoroutine(viewModel, builder, purchase, null)
                G_2.A(O_2.c) { consumePurchaseCoroutine.invokeSuspend(Unit) }
            } else {
                // The cast throws if the current value is not a Collection.
                val oldPurchases = viewModel.purchases.value as Collection<*>
                val sublist = purchase.products
                val newPurchases = R6.h.O(sublist, oldPurchases)
                viewModel.purchases.value = newPurchases
            }
        }
    }

}
