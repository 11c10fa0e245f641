/*
 * Passes every gameStateFlow emission to a GameStateConsumer built with argument 1, suspending
 * while collecting.
 */
package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.collectRoomUpdates() {
    viewModel.gameStateFlow.collect(GameStateConsumer(this, 1))
}
