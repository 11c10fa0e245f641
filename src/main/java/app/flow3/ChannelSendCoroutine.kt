/*
 * Calls flow.o with an M5.v_2 handler built around the p7.o_2 argument of invoke;
 * ChannelFlowCoroutine passes an instance to m0 on its p7.n_2 coroutine. Step 1 only surfaces the
 * result after flow.o suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ChannelSendCoroutine(
    @JvmField val flow: q7.b_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<p7.o_2, Continuation<Any?>, Any?> {

    @JvmField
    var label = 0

    /**
     * The invoke argument is stored here by create and read once in step 0.
     */
    @JvmField
    var producerScope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ChannelSendCoroutine(flow, completion as Continuation<Any?>)
        coroutine.producerScope = value
        return coroutine
    }

    override fun invoke(p1: p7.o_2, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ChannelSendCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val element = producerScope as p7.o_2
                val handler = M5.v_2(element, 5)
                // Set before flow.o so a resume enters step 1 instead of calling flow.o again.
                label = 1
                if (flow.o(handler, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
