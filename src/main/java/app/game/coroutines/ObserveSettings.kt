package app.game.coroutines

import app.billing.UiStateHandler
import com.ralrazo.cardsgame.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class ObserveSettings(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use; the second argument is not used. */
    constructor(activity: MainActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Returns only when collection of state ends or is cancelled.
        activity.viewModel.billing.purchasesState
            .collect(UiStateHandler(activity, 3))
    }
}
