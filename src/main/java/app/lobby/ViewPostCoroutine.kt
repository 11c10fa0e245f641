/*
 * Writes the requested on or off state through ToggleStore, then posts a TranslationToggleRunnable
 * to the sheet's view with the store's result and a mode number. If the sheet has no view, nothing
 * is posted.
 */
package app.lobby

import android.view.View
import kotlinx.coroutines.CoroutineScope
import app.lobby.LocaleSheet as PlayerSettingsDialog
import kotlin.coroutines.Continuation
import settings.ToggleStore

class ViewPostCoroutine(
    private val enabled: Boolean,
    private val owner: PlayerSettingsDialog
) : suspend (CoroutineScope) -> Unit {

    /** The form OptionCheckedListener calls from Java, with a trailing (unused) continuation. */
    constructor(enabled: Boolean, owner: PlayerSettingsDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(enabled, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 follows enabling, mode 1 follows disabling
        val mode: Int
        // isEnabled holds what enable() or disable() returns, not the requested flag itself.
        val isEnabled: Boolean = if (enabled) {
            mode = 0
            ToggleStore(10).enable()
        } else {
            mode = 1
            ToggleStore(10).disable()
        }
        val view: View? = owner.view
        // View.post runs the runnable later on the UI thread's queue, not inside this coroutine.
        if (view != null) {
            view.post(TranslationToggleRunnable(isEnabled, owner, mode))
        }
    }
}
