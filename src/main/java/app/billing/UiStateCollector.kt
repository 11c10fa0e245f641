package app.billing

import app.game.GameViewModel
import kotlinx.coroutines.CoroutineScope

class UiStateCollector(
  val viewModel: GameViewModel
) {

  // Keeps the view model's current state in step with the states it collects.
  suspend operator fun invoke(scope: CoroutineScope) {
    // Suspends until the billing flow ends, writing each value to currentState.
    viewModel._billing.collect(
      UiStateHandler(viewModel,
        0
      )
    )
  }
}
