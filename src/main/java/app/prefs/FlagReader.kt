package app.prefs

import settings.ToggleStore

/** Whether the device language's translation model is already downloaded (ToggleStore.isEnabled). */
class FlagReader(private val kind: Int) {
    suspend fun read(): Boolean = ToggleStore(kind).isEnabled()
}
