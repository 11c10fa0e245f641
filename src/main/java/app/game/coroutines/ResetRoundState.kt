package app.game.coroutines

import app.billing.UiStateHandler
import com.ralrazo.cardsgame.ui.activities.MainActivity
import app.databinding.MainBinding

// Collects until the coroutine is cancelled; never returns normally.
internal suspend fun MainActivity.resetRoundState(binding: MainBinding) {
    viewModel.billing.mainEvents.collect(UiStateHandler(binding, 4))
}

/** The form MainInitCoroutine launches: a coroutine block built with a trailing continuation slot (always null). */
class ResetRoundState(
    private val activity: MainActivity,
    private val binding: MainBinding,
    continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.resetRoundState(binding)
}
