/*
 * Builds ShowEndGameDialogCoroutine for the given model and runs it through whenStarted. The block
 * therefore executes only while the activity's lifecycle is at least STARTED and suspends
 * otherwise.
 */
package app.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import com.ralrazo.cardsgame.models.GameModel

internal class GameModelLauncher(
    private val activity: AppCompatActivity,
    private val model: GameModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = ShowEndGameDialogCoroutine(activity, model, null)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        activity.whenStarted(task as suspend CoroutineScope.() -> Any?)
    }

}
