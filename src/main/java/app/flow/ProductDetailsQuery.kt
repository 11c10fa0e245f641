package app.flow

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsQuery(
    private val viewModel: BillingManager,
    private val resultBuilder: QueryProductDetailsParams
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits the ProductDetailsResult once the client answers.
        collector.emit(viewModel.billingClient.queryProductDetails(resultBuilder))
    }

}
