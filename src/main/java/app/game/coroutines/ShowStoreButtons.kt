package app.game.coroutines

import app.billing.UiStateHandler
import com.ralrazo.cardsgame.ui.activities.MainActivity
import app.databinding.MainBinding

// Collects until the coroutine is cancelled; never returns normally.
internal suspend fun MainActivity.showStoreButtons(binding: MainBinding) {
    viewModel.billing.connectionState.collect(UiStateHandler(binding, 4))
}

/** The coroutine block MainInitCoroutine launches when the main screen is set up. */
class ShowStoreButtons(
    private val activity: MainActivity,
    private val binding: MainBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.showStoreButtons(binding)
}
