// Stand-in for the library internal DataStore MutablePreferences that the copied code in datastore/ names; compiles only.
package datastore

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(val preferencesMap: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    val frozen = AtomicBoolean(startFrozen)

    /** Preferences.get(key), as StoreUiCollector kind 0 reads it. */
    operator fun get(key: Any?): Any? = preferencesMap[key]
}
