package util

import states.ScreenMode

/** The current screen mode, one for the whole app; GameActivity sets it from the `screenMode` pref. */
object AppState {
    lateinit var screenMode: ScreenMode
}
