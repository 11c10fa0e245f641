package app.lobby

import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.CoroutineScope
import app.lobby.LocaleSheet as PlayerSettingsDialog
import kotlin.coroutines.Continuation
import settings.ToggleStore

class SwitchStateCoroutine(
    private val owner: PlayerSettingsDialog
) : suspend (CoroutineScope) -> Unit {

    /** The form LocaleSheet calls from Java, with a trailing (unused) continuation. */
    constructor(owner: PlayerSettingsDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = owner.binding
        val store = ToggleStore(10)
        // The cast throws if switchView is not a MaterialSwitch.
        val switchView = binding.switchView as MaterialSwitch
        val state = store.isEnabled()
        // The switch only shows the stored value here; nothing writes back.
        // The sheet's listener is already attached: it is held off while the stored state is
        // shown, so showing it starts no download or delete.
        switchView.setOnCheckedChangeListener(null)
        switchView.setChecked(state)
        switchView.setOnCheckedChangeListener(OptionCheckedListener(owner, 1))
    }
}
