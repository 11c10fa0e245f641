package app.lobby

import app.billing.UiStateHandler
import app.flow.CardDialogHelper
import com.ralrazo.cardsgame.models.GameModel
import kotlinx.coroutines.CoroutineScope
import enums.GameMode as RoomState

class CreateGameCoroutine(
    private val host: HostRoomDialog,
    private val playerName: String,
    private val roomName: String,
    private val maxCount: Int,
    private val minCount: Int
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // Both maps have the single key roomName: one starts at 0, the other at maxCount.
        val cardsList: LinkedHashMap<String, Int> = linkedMapOf(roomName to 0)
        val cardsContainer: LinkedHashMap<String, Int> = linkedMapOf(roomName to maxCount)
        // The translation preference counts as false when it is unset.
        val model = GameModel(
            host.sala,
            playerName,
            RoomState.CREATED,
            cardsList,
            cardsContainer,
            host.state,
            minCount,
            gameVersion = 5110,
            host = roomName,
            question = CardDialogHelper.pickAndTranslateCard(
                host.activity,
                host.mSharedPreferences.preferences.getBoolean("translation", false),
                host.viewModel
            )
        )
        // saveGame receives host.game, so this assignment must come first.
        host.game = model
        host.viewModel.saveGame(host.game)
        host.viewModel.createRoom(host.sala)
        // Collection starts only after createRoom returns, then runs until cancelled.
        host.viewModel.roomRepository.stateFlow.collect(
            UiStateHandler(host, 7)
        )
    }
}
