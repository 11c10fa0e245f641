/*
 * Sets up a card bottom sheet according to screen orientation, and draws a random card from the
 * decks that the player's settings and subscriptions switch on. It can also translate that card
 * into the device language. Deck choice reads boolean preference switches, and two decks also need
 * a positive subscription check from the view model. When translation fails or drops the format
 * placeholder, the untranslated card is returned instead.
 */
package app.flow

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrazo.cardsgame.R
import android.util.Log
import android.view.View
import app.game.GameViewModel
import app.game.SharedPrefs
import states.ScreenMode
import B4.v0_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.tasks.await
import java.util.Locale
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException

object CardDialogHelper {
    
    /**
     * Shared across calls: each setupBottomSheet call replaces it, even in landscape, where it is
     * not attached. Reading it before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetCallback: BottomSheetStateListener

    @JvmStatic
    fun setupBottomSheet(activity: AppCompatActivity, dialog: BottomSheetDialog) {
        bottomSheetCallback = BottomSheetStateListener(activity, dialog)
        // If the dialog has no design bottom sheet view, only the listener is created.
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            val orientation = activity.resources.configuration.orientation
            
            // Landscape opens fully expanded with no state listener. Portrait starts collapsed and
            // gets the listener.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                val callback = bottomSheetCallback
                bottomSheetBehavior.addBottomSheetCallback(callback)
            }
        }
    }

    var screenMode: ScreenMode? = null

    /**
     * Builds the pool from the enabled decks and then picks one card. For example, base_cards and
     * community_cards on with the rest off gives base plus quest cards.
     */
    suspend fun pickAndTranslateCard(activity: AppCompatActivity, translate: Boolean, viewModel: GameViewModel): String {
        val prefsHelper = SharedPrefs(activity)
        val activeCards = mutableListOf<String>()
        
        val baseCards = activity.resources.getStringArray(R.array.base_cards).toMutableList()
        val questCards = activity.resources.getStringArray(R.array.quest_cards).toMutableList()
        val xmasCards = activity.resources.getStringArray(R.array.xmas_cards).toMutableList()
        val blackCard = prefsHelper.getList("Black")
        val familyCards = activity.resources.getStringArray(R.array.family_cards).toMutableList()
        
        val prefs = prefsHelper.preferences
        
        if (prefs.getBoolean("base_cards", false)) {
            activeCards.addAll(baseCards)
        }
        
        if (prefs.getBoolean("community_cards", false)) {
            activeCards.addAll(questCards)
        }
        
        // The family deck needs both the family_pack and the family_cards switches to be on.
        if (prefs.getBoolean("family_pack", false) && prefs.getBoolean("family_cards", false)) {
            activeCards.addAll(familyCards)
        }
        
        // Each gated deck is added only when the callback reports true and that deck's own switch
        // is on.
        viewModel.checkSubscription(arrayOf("own_quest")) {
            if (it && prefsHelper.preferences.getBoolean("creation_cards", false)) {
                activeCards.addAll(blackCard)
            }
        }
        
        viewModel.checkSubscription(arrayOf("xmas_pack")) {
            if (it && prefsHelper.preferences.getBoolean("xmas_cards", false)) {
                activeCards.addAll(xmasCards)
            }
        }
        
        // With no deck switched on, the base deck is used rather than picking from nothing.
        if (activeCards.isEmpty()) {
            activeCards.addAll(baseCards)
        }
        activeCards.shuffle()
        // The index comes from a clock-seeded Random and falls in 0 until activeCards.size.
        val timeMillis = System.currentTimeMillis()
        // The list is never empty here (base deck fallback above).
        val selectedCard = activeCards[Random(timeMillis).nextInt(activeCards.size)]
        
        return if (translate) {
            try {
                val currentLocale = Locale.getDefault().getLanguage()
                Preconditions.checkNotNull(currentLocale)
                // The default locale's language code is used to build the object whose b call is
                // awaited below.
                val translatorClient = v0_2.g(e6.d_2(currentLocale))
                // Keep the format placeholder intact during translation
                val textToTranslate = selectedCard.replace("%1\$s", "~~")
                // await suspends until the task finishes and rethrows its failure, which the
                // generic catch turns into the untranslated card.
                val translatedText = translatorClient.b(textToTranslate).await()
                // Only a translation that kept the placeholder is used
                if (translatedText.contains("~~")) {
                    // Every ~~ goes back to the placeholder. For example, "Tell %1$s a joke" is
                    // sent as "Tell ~~ a joke" and restored afterwards.
                    translatedText.replace("~~", "%1\$s")
                } else {
                    selectedCard
                }
            } catch (e: CancellationException) {
                // A cancelled caller gets no card: the cancellation goes on up.
                throw e
            } catch (e: Exception) {
                // Any other failure is logged, and the card comes back untranslated.
                Log.e("TranslateError", e.message, e)
                selectedCard
            }
        } else {
            selectedCard
        }
    }

}
