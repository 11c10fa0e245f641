/*
 * Collects the given flow until it completes, handing each value to a UiStateHandler created with
 * the billing manager and the value 1.
 */
package app.flow

import app.billing.UiStateHandler

internal class ProductDetailsFlowCollector(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val billingManager: BillingManager
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        val handler = UiStateHandler(billingManager, 1)
        flow.collect(handler)
    }

}
