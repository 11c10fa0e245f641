package app.game.coroutines

import androidx.lifecycle.whenStarted
import com.ralrazo.cardsgame.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class LaunchAuthCheck(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as a coroutine block, built with a trailing continuation slot (always null). */
    constructor(activity: MainActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The check runs only inside the block handed to whenStarted.
        activity.whenStarted {

            AuthCheckCoroutine(activity).execute()

        }
    }
}
