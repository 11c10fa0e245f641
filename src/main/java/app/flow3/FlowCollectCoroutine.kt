/*
 * Handles one value passed to BufferedCollector.c: it calls r on channel and stops if the element
 * is a p7.i_2. Otherwise it passes value and the element to transform.d and sends the output to
 * collector.c. Any of the three calls may suspend; label 1, 2 and 3 mark which one is pending, and
 * savedCollector keeps collector across the transform step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowCollectCoroutine(
    @JvmField val channel: p7.q_2,
    @JvmField val collector: q7.c_2,
    @JvmField val transform: d7.q_2,
    @JvmField val value: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Unit, Continuation<Any?>, Any?> {

    @JvmField
    var savedCollector: q7.c_2? = null

    @JvmField
    var label = 0

    /**
     * The argument is ignored; the copy keeps every field, so each invoke starts again at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val t = this.transform
        val v = this.value
        return FlowCollectCoroutine(channel, collector, t, v, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Unit, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as FlowCollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val target: q7.c_2
        val transformed: Any?
        when (label) {
            0, 1 -> {
                val element: Any?
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    element = channel.r(this)
                    if (element === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // Resumed after r suspended: the result is a p7.j_2 whose field a is the
                    // element.
                    element = (result.getOrThrow() as p7.j_2).a
                }
                target = collector
                // When the element is a p7.h with a non-null a, that a is thrown; otherwise an
                // AbortFlowException owned by collector is thrown, the kind of abort
                // ChannelFlowCoroutine ends quietly on.
                if (element is p7.i_2) {
                    val error = (element as? p7.h)?.a
                    throw error ?: AbortFlowException(target)
                }
                // The other side sends a placeholder in place of null values.
                val received = if (element === r7.m_2.a) null else element
                savedCollector = target
                label = 2
                transformed = transform.d(value, received, this)
                if (transformed === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            2 -> {
                target = savedCollector as q7.c_2
                transformed = result.getOrThrow()
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Clearing savedCollector and moving to label 3 means a resume after collector.c just
        // returns Unit.
        savedCollector = null
        label = 3
        if (target.c(transformed, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
