package app.game.coroutines

import app.billing.UiStateHandler
import com.ralrazo.cardsgame.ui.activities.MainActivity
import app.databinding.MainBinding

// Collects until the coroutine is cancelled; never returns normally.
internal suspend fun MainActivity.resetRoundState(binding: MainBinding) {
    viewModel.billing.mainEvents.collect(UiStateHandler(binding, 4))
}
