package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The two loaders LoadGameDataCoroutine starts with async, built the way it calls them
 * (activity, translate, no continuation): the round's question card and its answer cards.
 */

/** Picks (and, with translate, translates) the round's question card. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun LoadQuestionCoroutine(
    activity: GameActivity,
    translate: Boolean,
    completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Any? = { activity.pickQuestion(translate) }

/** Loads (and, with translate, translates) the round's answer cards. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun LoadAnswersCoroutine(
    activity: GameActivity,
    translate: Boolean,
    completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Any? = { activity.loadAnswerCards(translate) }
