package app.game

import com.ralrazo.cardsgame.models.GameModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the room listener (AdapterHolder) on the view model's scope for each change of the
 * room: hands the new model (null when the room is gone) to the view model's room state.
 */
class GameStateCoroutine(
    private val model: GameModel?,
    private val viewModel: GameViewModel,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateGame(model, false)
}
