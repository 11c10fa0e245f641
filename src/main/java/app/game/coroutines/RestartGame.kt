package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

/**
 * delayed goes straight to loadCards, and its result is returned unchanged.
 */
internal suspend fun GameActivity.restartGame(delayed: Boolean) =
    loadCards(delayed)
