package app.game.coroutines

import androidx.lifecycle.whenStarted
import com.ralrazo.cardsgame.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class LaunchAuthCheck(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use; the second argument is not used. */
    constructor(activity: MainActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The check runs only inside the block handed to whenStarted.
        activity.whenStarted {

            AuthCheckCoroutine(activity).execute()

        }
    }
}
