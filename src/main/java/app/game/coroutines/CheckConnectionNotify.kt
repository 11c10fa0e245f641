package app.game.coroutines

import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.AppUpdateChecker
import com.ralrazo.cardsgame.ui.activities.MainActivity
import app.databinding.MainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.checkConnectionNotify(binding: MainBinding) {
    // The check runs on the IO dispatcher, so it never blocks the main thread.
    val connected = withContext(Dispatchers.IO, AppUpdateChecker(this, null))
    // The task is posted to the layout only when the check returns false and the state is not saved.
    if (!connected && !supportFragmentManager.isStateSaved) {
        (binding.mainLayout as ConstraintLayout).post(MainActivityDelayedTask(this, 2))
    }
}

/** The form MainLaunchClickListener launches: a coroutine block built with a trailing continuation slot (always null). */
class CheckConnectionNotify(
    private val activity: MainActivity,
    private val binding: MainBinding,
    continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.checkConnectionNotify(binding)
}
