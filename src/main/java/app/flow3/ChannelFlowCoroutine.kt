/*
 * Combines flow and otherFlow for collector. Step 0 starts a p7.n_2 coroutine that runs a
 * ChannelSendCoroutine over flow, then runs a ProducerCoroutine over otherFlow through r7.m_2.a.
 * For each otherFlow value, its BufferedCollector and FlowCollectCoroutine call r on that p7.n_2
 * coroutine and pass both values to transform. The field saved carries the scope into step 0 and
 * the p7.n_2 coroutine into step 1. Whether the collection finishes, ends with an abort owned by
 * this collector, or fails, d(null) is called on that coroutine before leaving.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.AbortFlowException

class ChannelFlowCoroutine(
    @JvmField val collector: q7.c_2,
    @JvmField val flow: q7.b_2,
    @JvmField val otherFlow: q7.b_2,
    @JvmField val transform: d7.q_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 does the setup and starts the collection, 1 resumes after the collection suspended, and
     * any other value throws.
     */
    @JvmField
    var label = 0

    // Holds the scope first, then the producer channel.
    @JvmField
    var saved: Any? = null

    /**
     * The CoroutineScope given to invoke lands in saved, where step 0 reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ChannelFlowCoroutine(collector, flow, otherFlow, transform, completion as Continuation<Any?>)
        coroutine.saved = value
        return coroutine
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ChannelFlowCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val producer: p7.q_2
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = saved as CoroutineScope
                val sendHandler = ChannelSendCoroutine(flow, null)
                val context = EmptyCoroutineContext
                val channel = L2.h.a(0, 1, 4)
                val childContext = n7.G_2.u(scope, context)
                val coroutine = p7.n_2(childContext, channel)
                coroutine.m0(1, coroutine, sendHandler)
                val job = n7.G_2.c()
                coroutine.e(D6.c_2(7, job, collector))
                // Assigned before the try so each catch can call d(null) on it.
                producer = coroutine
                try {
                    val scopeContext = scope.coroutineContext
                    val contextElements = s7.a_2.k(scopeContext)
                    // The collection runs in the scope's context plus job, the same job that was
                    // given to coroutine.e above.
                    val collectContext = scope.coroutineContext.plus(job)
                    val producerCoroutine = ProducerCoroutine(
                        otherFlow, scopeContext, contextElements, coroutine, collector, transform, null
                    )
                    // saved switches from the scope to producer, and label becomes 1, before the
                    // call so a resume can find both.
                    saved = producer
                    label = 1
                    if (r7.m_2.a(this, collectContext, producerCoroutine, s7.a_2.k(collectContext)) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collector ends the flow quietly.
                    if (e.owner !== collector) {
                        producer.d(null)
                        throw e
                    }
                } catch (e: Throwable) {
                    producer.d(null)
                    throw e
                }
            }
            // Resumed after r7.m_2.a suspended; its outcome in result follows the same abort rule
            // as step 0.
            1 -> {
                producer = saved as p7.q_2
                try {
                    result.getOrThrow()
                } catch (e: AbortFlowException) {
                    if (e.owner !== collector) {
                        producer.d(null)
                        throw e
                    }
                } catch (e: Throwable) {
                    producer.d(null)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        producer.d(null)
        return Unit
    }
}
