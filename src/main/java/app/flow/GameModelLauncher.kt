package app.flow

import androidx.lifecycle.S_2
import com.ralrazo.cardsgame.models.GameModel

internal class GameModelLauncher(
    private val activity: g.g_2,
    private val model: GameModel
) : suspend (n7.F_2) -> Unit {
    override suspend fun invoke(scope: n7.F_2) {
        // A new task per call captures this activity and model.
        val task = GameModelTask(activity, model)
        S_2.j(activity, task)
    }

}
