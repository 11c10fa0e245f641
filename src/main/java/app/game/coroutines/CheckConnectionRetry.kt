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
    if (!connected && !x().P()) {
        (binding.mainLayout as ConstraintLayout).post(MainActivityDelayedTask(this, 3))
    }
}
