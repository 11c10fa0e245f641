package app.game.coroutines

import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.AppUpdateChecker
import com.ralrazo.cardsgame.ui.activities.MainActivity
import app.databinding.MainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.checkConnectionRetry(binding: MainBinding) {
    // This is the same check as checkConnectionNotify; only the task argument, 3 instead of 2,
    // differs.
    val connected = withContext(Dispatchers.IO, AppUpdateChecker(this, null))
    if (!connected && !supportFragmentManager.isStateSaved) {
        (binding.mainLayout as ConstraintLayout).post(MainActivityDelayedTask(this, 3))
    }
}

/** The form MainLaunchClickListener launches: a coroutine block built with a trailing continuation slot (always null). */
class CheckConnectionRetry(
    private val activity: MainActivity,
    private val binding: MainBinding,
    continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.checkConnectionRetry(binding)
}
