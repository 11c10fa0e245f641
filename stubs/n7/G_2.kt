// Scrambled name of kotlinx.coroutines builders (R8-merged facade: launch, async, withContext, CompletableDeferred, Job,
// newCoroutineContext); hands on to the real functions. Static for Java callers; A(context, block) suspends for Kotlin callers.
package n7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

object G_2 {
    // $default masks: bit 1 = context defaulted, bit 2 = start defaulted (start is always defaulted here).
    private fun context(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    /** launch$default. */
    @JvmStatic
    fun t(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context(context, mask), block = block)

    /** async$default. */
    @JvmStatic
    fun e(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, mask: Int): Deferred<Any?> =
        scope.async(context(context, mask), block = block)

    /** withContext, called from a suspend function. */
    @JvmStatic
    suspend fun <T> A(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** withContext, called from a hand-written state machine with its own continuation; may return COROUTINE_SUSPENDED. */
    @JvmStatic
    fun A(continuation: Continuation<Any?>, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        (suspend { withContext(context, block) }).startCoroutineUninterceptedOrReturn(continuation)

    /** CompletableDeferred() with no parent. */
    @JvmStatic
    fun a(): CompletableDeferred<Any?> = CompletableDeferred()

    /** Job() with no parent (used by the copied code in app/flow3). */
    @JvmStatic
    fun c(): CompletableJob = Job()

    /** newCoroutineContext (used by the copied code in app/flow3). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}
