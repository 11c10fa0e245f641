package app.game.coroutines

import androidx.lifecycle.j
import com.ralrazo.cardsgame.ui.activities.MainActivity

class LaunchAuthCheck(
    private val activity: MainActivity
) {
    suspend fun execute() {
        // The check runs only inside the block handed to j.
        activity.j {

            AuthCheckCoroutine(activity).execute()

        }
    }
}
