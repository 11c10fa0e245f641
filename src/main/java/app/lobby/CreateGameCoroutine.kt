/*
 * Builds a new room's GameModel for the host dialog, keeps it on the host and saves it through the
 * view model, asks for the room to be created, then passes each game state to a UiStateHandler
 * until cancelled. The host's sala names the room, and the host player starts as its only player.
 */
package app.lobby

import app.billing.UiStateHandler
import app.flow.CardDialogHelper
import com.ralrazo.cardsgame.models.GameModel
import kotlinx.coroutines.CoroutineScope
import enums.GameMode

class CreateGameCoroutine(
    private val host: HostRoomDialog,
    private val password: String,
    private val playerName: String,
    private val picture: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // Both maps have the single key playerName: one starts at 0, the other at picture.
        val playersLead: LinkedHashMap<String, Int> = linkedMapOf(playerName to 0)
        val playersPic: LinkedHashMap<String, Int> = linkedMapOf(playerName to picture)
        // The question comes from CardDialogHelper and is translated only when the stored
        // "translation" preference is true; the preference counts as false when unset.
        val model = GameModel(
            host.sala,
            password,
            GameMode.CREATED,
            playersLead,
            playersPic,
            host.backgroundImage,
            limit,
            gameVersion = 5110,
            host = playerName,
            question = CardDialogHelper.pickAndTranslateCard(
                host.activity,
                host.mSharedPreferences.preferences.getBoolean("translation", false),
                host.viewModel
            )
        )
        // saveGame is handed host.game, so the same model is both kept on the host and saved.
        host.game = model
        host.viewModel.saveGame(host.game)
        host.viewModel.createRoom(host.sala)
        // Collecting starts only after saveGame and createRoom have been called.
        host.viewModel.gameStateFlow.collect(
            UiStateHandler(host, 7)
        )
    }
}
