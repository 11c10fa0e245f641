package app.game.coroutines

import app.flow.CardDialogHelper
import com.ralrazo.cardsgame.ui.activities.GameActivity

/**
 * refresh and the view model go straight to pickAndTranslateCard, whose result is returned.
 */
internal suspend fun GameActivity.startGameFlow(refresh: Boolean) =
    CardDialogHelper.pickAndTranslateCard(this, refresh, viewModel)
