/*
 * Collects the receiver through collectors that share a Ref with the caller, so results and
 * failures are read back after collect returns. collectSafely returns null on normal completion or
 * an unrecorded failure as the result; otherwise it rethrows, merging two failures via
 * addSuppressed. firstElement and findFirstMatch treat an AbortFlowException owned by their own
 * collector as an early stop and rethrow any other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import app.billing.StoreUiCollector
import app.billing.UiStateHandler
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.flow3.FlowSentinels
import app.markers.Marker
import java.io.Serializable
import java.util.NoSuchElementException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

@JvmField
val NONE = Marker("NONE", 12, false)

@JvmField
val PENDING = Marker("PENDING", 12, false)

// ─── public utilities ────────────────────────────────────────────────────────

@OptIn(InternalCoroutinesApi::class)
suspend fun FlowEmitter.collectSafely(collector: FlowCollector<Any?>): Serializable? {
    val completionCause = Ref.ObjectRef<Throwable>()
    try {
        collect(StoreUiCollector(1, collector, completionCause))
        return null
    } catch (e: Throwable) {
        val cause = completionCause.element
        if (cause != null && cause == e) throw e
        val job = coroutineContext[Job]
        // A cancellation of the current job is rethrown, never returned.
        if (job != null && job.isCancelled && job.getCancellationException() == e) throw e
        if (cause == null) return e as Serializable
        // When both exist, a cancellation yields to the recorded cause, which carries it as
        // suppressed.
        if (e is CancellationException) {
            cause.addSuppressed(e)
            throw cause
        }
        e.addSuppressed(cause)
        throw e
    }
}

suspend fun FlowEmitter.firstElement(): Any? {
    val collector = Ref.ObjectRef<Any?>()
    // The sentinel separates an empty flow from a first element that is null.
    collector.element = FlowSentinels.NO_VALUE
    val uiStateHandler = UiStateHandler(collector, 2)
    try {
        collect(uiStateHandler)
    } catch (e: AbortFlowException) {
        if (e.owner !== uiStateHandler) throw e
    }
    val result = collector.element
    if (result === FlowSentinels.NO_VALUE) {
        throw NoSuchElementException("Expected at least one element")
    }
    return result
}

suspend fun FlowEmitter.findFirstMatch(predicate: suspend (Any?) -> Boolean): Any? {
    val result = Ref.ObjectRef<Any?>()
    val collector = StoreUiCollector(2, predicate, result)
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
    }
    // Stays null when nothing matched, since the Ref starts empty.
    return result.element
}
