/*
 * For each value passed to c, builds a FlowCollectCoroutine from channel, collector and transform
 * and hands it, together with context and threadContextElements, to r7.m_2.a; ProducerCoroutine
 * passes instances of this class to flow.o.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BufferedCollector(
    @JvmField val context: CoroutineContext,
    @JvmField val threadContextElements: Any?,
    @JvmField val channel: p7.q_2,
    @JvmField val collector: q7.c_2,
    @JvmField val transform: d7.q_2
) : q7.c_2 {

    override fun c(value: Any?, continuation: Continuation<*>?): Any? {
        // A BufferedCollectorContinuation whose label has the sign bit set is reused once the bit
        // is cleared; any other continuation, null included, is wrapped in a new frame.
        val frame = if (continuation is BufferedCollectorContinuation &&
            (continuation.label and Int.MIN_VALUE) != 0
        ) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            BufferedCollectorContinuation(this, continuation)
        }
        val outcome = frame.result
        when (frame.label) {
            0 -> {
                Q3.b_2.L(outcome)
                val coroutine = FlowCollectCoroutine(channel, collector, transform, value, null)
                // Set before the call so a resume enters branch 1 instead of building a second
                // coroutine.
                frame.label = 1
                if (r7.m_2.a(frame, context, coroutine, threadContextElements) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Q3.b_2.L(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
