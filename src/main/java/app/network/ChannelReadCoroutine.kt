/*
 * Runs handler.a on call, then drains the object returned by call.d by calling j, unless its o
 * returns true. Any throwable from the handler, whether thrown at once or on resume, is caught and
 * the drain still follows. A throwable from the drain call is caught too. label 1 marks a pending
 * handler call and label 2 a pending drain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.network

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ChannelReadCoroutine(
    @JvmField val call: t6.b_2,
    @JvmField val handler: r6.d_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @JvmField
    var label = 0

    /**
     * Holds the invoke argument from create; it is cleared before the drain.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ChannelReadCoroutine(call, handler, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ChannelReadCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    // label is set inside the try, so a failure reported on resume is caught the
                    // same way in step 1.
                    label = 1
                    if (handler.a.invoke(call, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Failures of the handler are ignored.
                }
            }
            // Success and failure of the resumed handler both lead on to the drain.
            1 -> try {
                result.getOrThrow()
            } catch (e: Throwable) {
                // Failures of the handler are ignored.
            }
            2 -> {
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    // Failures while draining are ignored.
                }
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Drains whatever is left unread in the channel.
        val channel = call.d() as io.ktor.utils.io.n_2
        // When o returns true, the drain is skipped.
        if (channel.o()) return Unit
        try {
            scope = null
            label = 2
            if (channel.j(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            // Failures while draining are ignored.
        }
        return Unit
    }
}
