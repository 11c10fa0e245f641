package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

/**
 * translate goes straight to loadCards, and its result is returned unchanged.
 */
internal suspend fun GameActivity.loadAnswerCards(translate: Boolean) =
    loadCards(translate)
