package app.lobby

import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.CoroutineScope
import settings.ToggleStore

class SwitchStateCoroutine(
    private val owner: PlayerSettingsDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = owner.binding
        val store = ToggleStore(10)
        // The cast throws if switchView is not a MaterialSwitch.
        val switchView = binding.switchView as MaterialSwitch
        val state = store.isEnabled()
        // The switch only shows the stored value here; nothing writes back.
        switchView.setChecked(state)
    }
}
