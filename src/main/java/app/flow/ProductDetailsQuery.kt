/*
 * Serves as a flow body: it runs one product-details query on the billing manager's client with
 * the stored parameters and hands the single result to the collector.
 */
package app.flow

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsQuery(
    private val billingManager: BillingManager,
    private val params: QueryProductDetailsParams
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits the ProductDetailsResult once the client answers.
        collector.emit(billingManager.billingClient.queryProductDetails(params))
    }

}
