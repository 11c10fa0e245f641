package app.game.coroutines

import app.flow.CardDialogHelper
import com.ralrazo.cardsgame.ui.activities.GameActivity

/**
 * translate and the view model go straight to pickAndTranslateCard, whose result is returned.
 */
internal suspend fun GameActivity.pickQuestion(translate: Boolean) =
    CardDialogHelper.pickAndTranslateCard(this, translate, viewModel)
