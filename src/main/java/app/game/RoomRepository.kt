package app.game

import com.ralrazo.cardsgame.models.GameModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The database root of a GameViewModel (a Query the rooms list listens to) together with the room
 * state the view model publishes (`roomRepository.stateFlow`).
 */
class RoomRepository(root: J4.c_2, val stateFlow: StateFlow<GameModel>) : J4.c_2(root)
