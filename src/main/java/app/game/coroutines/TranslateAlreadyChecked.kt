package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.MainActivity

/**
 * Run by ShowTranslateButton on the UI thread when the device language's translation model is already on the
 * device: translation counts as switched on (pref `translation`, as the translate sheet's switch stores it).
 */
class TranslateAlreadyChecked(private val activity: MainActivity) {
    fun execute() {
        activity.mSharedPreferences.putBoolean("translation", true)
    }
}
