/*
 * Collects flow with a BufferedCollector built from scopeContext, value, channel, collector and
 * transform. ChannelFlowCoroutine creates it for otherFlow and runs it through r7.m_2.a. Step 1
 * only surfaces the result after flow.o suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProducerCoroutine(
    @JvmField val flow: q7.b_2,
    @JvmField val scopeContext: CoroutineContext,
    @JvmField val value: Any?,
    channel: p7.n_2,
    @JvmField val collector: q7.c_2,
    @JvmField val transform: d7.q_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Unit, Continuation<Any?>, Any?> {

    /**
     * Typed p7.q_2 here although the constructor takes a p7.n_2, which is why create casts it
     * back.
     */
    @JvmField
    val channel: p7.q_2 = channel

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val producer = this.channel as p7.n_2
        return ProducerCoroutine(flow, scopeContext, this.value, producer, collector, transform, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Unit, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ProducerCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val emitter = BufferedCollector(scopeContext, value, channel, collector, transform)
                // Set before flow.o so a resume enters step 1 rather than collecting again.
                label = 1
                if (flow.o(emitter, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
