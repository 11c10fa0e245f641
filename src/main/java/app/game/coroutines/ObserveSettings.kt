package app.game.coroutines

import app.billing.UiStateHandler
import com.ralrazo.cardsgame.ui.activities.MainActivity

class ObserveSettings(
    private val activity: MainActivity
) {
    suspend fun execute() {
        // Returns only when collection of state ends or is cancelled.
        activity.viewModel.repository.state
            .collect(UiStateHandler(activity, 3))
    }
}
