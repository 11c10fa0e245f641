// BillingManager's connection listener: once the billing client is connected, it loads the owned purchases and
// the product details; a failed connection marks the billing state unavailable.
package app.billing

import androidx.lifecycle.S_2
import app.flow.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import state.ConnectionState

/**
 * On a failed connection the state becomes UNAVAILABLE. On a good connection: UiStateHandler kind 1 loads the owned
 * purchases (and sets INITIALIZED), and the details of both SKU lists go into subscriptionsState, where the store sheet reads them.
 */
class BillingConnectionListener(private val manager: BillingManager, private val kind: Int) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            // The first frame waits for a state other than NON_INITIALIZED (LayoutReadyListener).
            manager.connectionState.value = ConnectionState.UNAVAILABLE
            return
        }
        val scope = S_2.f(manager.context)
        scope.launch { UiStateHandler(manager, 1).emit(emptyList<String>()) }
        scope.launch {
            val details = ArrayList<ProductDetails>()
            val lists = listOf(
                manager.inAppProductIds to BillingClient.ProductType.INAPP,
                manager.subscriptionIds to BillingClient.ProductType.SUBS
            )
            for ((ids, type) in lists) {
                val found = BillingManager.queryProductDetails(manager, ids, type).first() as ProductDetailsResult
                found.productDetailsList?.let { details.addAll(it) }
            }
            manager.subscriptionsState.value = details
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
