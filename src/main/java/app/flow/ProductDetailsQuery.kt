package app.flow

import c2.d_2
import tasks.p
import com.google.android.gms.internal.play_billing.zzb
import k1.r_2
import k1.t_2
import n7.G_2
import java.util.ArrayList

internal class ProductDetailsQuery(
    private val viewModel: BillingManager,
    private val resultBuilder: a6.c_2
) : suspend (q7.c_2<Any?>) -> Unit {
    override suspend fun invoke(collector: q7.c_2<Any?>) {
        val billingClient: k1.a_2 = viewModel.billingClient
        val deferred = G_2.a()
        val builder = a6.c_2(18)
        builder.b = deferred
        // Every branch gives builder a result; the first two branches finish at once with an empty
        // list.
        if (!billingClient.a()) {
            val result = t_2.j
            billingClient.g(r_2.a(2, 7, result))
            builder.l(result, ArrayList<Any?>())
        } else if (!billingClient.p) {
            zzb.zzk("BillingClient", "Querying product details is not supported.")
            val result2 = t_2.p
            billingClient.g(r_2.a(20, 7, result2))
            builder.l(result2, ArrayList<Any?>())
        } else {
            val task = d_2(billingClient, resultBuilder, builder, 5)
            // 30_000L is a 30-second timeout. A null return reports billingClient.e() with an
            // empty list.
            val f = billingClient.f(task, 30_000L, p(18, billingClient, builder), billingClient.c())
            if (f == null) {
                val result3 = billingClient.e()
                billingClient.g(r_2.a(25, 7, result3))
                builder.l(result3, ArrayList<Any?>())
            }
        }
        // deferred was stored in builder.b, so this waits on whichever branch above supplies the
        // result.
        collector.c(deferred.G())
    }

}
