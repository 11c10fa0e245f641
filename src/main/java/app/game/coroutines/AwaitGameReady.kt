/*
 * Suspends the caller until the activity's setupJob completes, then returns.
 */
package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.awaitGameReady() {
    setupJob.join()
}
