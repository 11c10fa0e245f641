package app.game.coroutines

import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.AppUpdateChecker
import com.ralrazo.cardsgame.ui.activities.MainActivity
import app.databinding.MainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.openHostAfterUpdateCheck(binding: MainBinding) {
    // The check runs on the IO dispatcher, so it never blocks the main thread.
    val handledByUpdate = withContext(Dispatchers.IO, AppUpdateChecker(this))
    // The task is posted to the layout only when the check returns false and the state is not saved.
    if (!handledByUpdate && !supportFragmentManager.isStateSaved) {
        (binding.mainLayout as ConstraintLayout).post(MainActivityDelayedTask(this, 2))
    }
}

/** The coroutine block the host button launches (MainLaunchClickListener kind 0). */
class OpenHostAfterUpdateCheck(
    private val activity: MainActivity,
    private val binding: MainBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.openHostAfterUpdateCheck(binding)
}
