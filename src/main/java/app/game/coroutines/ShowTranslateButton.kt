package app.game.coroutines

import android.view.View
import settings.ToggleStore
import com.ralrazo.cardsgame.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class ShowTranslateButton(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use; the second argument is not used. */
    constructor(activity: MainActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * Visibility is set before the flag read, so the button shows even if the read suspends or
     * throws.
     */
    suspend fun execute() {
        // 1. Torna o botão visível na UI IMEDIATAMENTE
        activity.binding.translateButton.visibility = View.VISIBLE

        // 2. Lê o valor booleano
        val shouldShowDialog = ToggleStore(10).isEnabled()

        // 3. Garante que a chamada ao método seja feita na Thread Principal
        activity.runOnUiThread {

            // 4. Chama o método somente se o valor lido for TRUE
            if (shouldShowDialog) {

                TranslateAlreadyChecked(activity).execute()

            }
        }
    }

}
