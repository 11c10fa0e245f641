/*
 * Loads a question and its answers into GameActivity. Step 0 calls startLoading, resets
 * translations, and starts LoadQuestionCoroutine and LoadAnswersCoroutine through n7.G_2.e, giving
 * both the same translation flag. The question is awaited and stored first, then the answers.
 * onDataLoaded runs after both are set, whether each await returned at once or through a resume at
 * label 1 or 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadGameDataCoroutine(
    @JvmField val activity: GameActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds activity only while the question await is pending; it is cleared before the answers
     * await.
     */
    @JvmField
    var savedActivity: GameActivity? = null

    @JvmField
    var label = 0

    // Holds the scope first, then the answers job, then the activity.
    @JvmField
    var saved: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = LoadGameDataCoroutine(activity, completion as Continuation<Any?>)
        coroutine.saved = value
        return coroutine
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as LoadGameDataCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any?
        val target: GameActivity
        val answersJob: Deferred<Any?>
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = saved as CoroutineScope
                activity.startLoading()
                // Read once and shared by both loaders; it is false when the preference is absent.
                val translation = activity.prefs.preferences.getBoolean("translation", false)
                activity.translations = Pair("", "")
                val questionJob = n7.G_2.e(scope, null, LoadQuestionCoroutine(activity, translation, null), 3)
                answersJob = n7.G_2.e(scope, null, LoadAnswersCoroutine(activity, translation, null), 3)
                // The answers job is kept in saved so step 1 can await it after the question.
                saved = answersJob
                savedActivity = activity
                label = 1
                value = suspend { questionJob.await() }.startCoroutineUninterceptedOrReturn(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                target = activity
            }
            1 -> {
                target = savedActivity as GameActivity
                answersJob = saved as Deferred<Any?>
                value = result.getOrThrow()
            }
            // Resumed with the answers; saved holds activity here, stored just before the answers
            // await.
            2 -> {
                val owner = saved as GameActivity
                owner.answers = result.getOrThrow() as List<String>
                activity.onDataLoaded()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both paths meet here; the cast throws unless the question job gave a non-null String.
        target.question = value as String
        saved = activity
        savedActivity = null
        label = 2
        value = suspend { answersJob.await() }.startCoroutineUninterceptedOrReturn(this)
        if (value === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Reached when the answers await did not suspend; step 2 does the same work otherwise.
        activity.answers = value as List<String>
        activity.onDataLoaded()
        return Unit
    }
}
