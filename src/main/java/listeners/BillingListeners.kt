// BillingManager's purchase listeners: PurchasesUpdateCallback hands new purchases on to be acknowledged, and
// ConsumeCallback adds an acknowledged purchase's products to the owned ones.
package listeners

import androidx.lifecycle.S_2
import app.flow.BillingManager
import app.flow.PurchaseAcknowledger
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/** New purchases go to PurchaseAcknowledger; a cancelled or failed flow changes nothing. */
class PurchasesUpdateCallback(private val manager: BillingManager, private val kind: Int) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            S_2.f(manager.context).launch(block = PurchaseAcknowledger(manager, purchase))
        }
    }
}

/** Once a purchase is acknowledged, its products join the owned ids in purchasesState. */
class ConsumeCallback(
    private val kind: Int,
    private val manager: BillingManager,
    private val purchase: Purchase
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        val owned = manager.purchasesState.value as List<*>
        manager.purchasesState.value = owned + purchase.products.filter { it !in owned }
    }
}
