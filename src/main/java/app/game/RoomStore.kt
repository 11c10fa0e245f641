package app.game

import com.ralrazo.cardsgame.models.GameModel
import kotlinx.coroutines.flow.StateFlow

/** The room state of a GameViewModel as the host sheet reads it: `gameStore.state`. */
class RoomStore(@JvmField val state: StateFlow<GameModel>)
