package app.game.coroutines

import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.AppUpdateChecker
import com.ralrazo.cardsgame.ui.activities.MainActivity
import app.databinding.MainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.openJoinAfterUpdateCheck(binding: MainBinding) {
    // This is the same check as openHostAfterUpdateCheck; only the task argument, 3 instead of 2,
    // differs.
    val handledByUpdate = withContext(Dispatchers.IO, AppUpdateChecker(this))
    if (!handledByUpdate && !supportFragmentManager.isStateSaved) {
        (binding.mainLayout as ConstraintLayout).post(MainActivityDelayedTask(this, 3))
    }
}

/** The coroutine block the join button launches (MainLaunchClickListener kind 1). */
class OpenJoinAfterUpdateCheck(
    private val activity: MainActivity,
    private val binding: MainBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.openJoinAfterUpdateCheck(binding)
}
