package datastore

import java.util.Collections

// Runs the block on an editable copy, so the given preferences stay unchanged
fun PreferencesEditor(
        block: suspend MutablePreferences.() -> Unit
): suspend (MutablePreferences) -> MutablePreferences = { preferences ->
        MutablePreferences(
                LinkedHashMap(Collections.unmodifiableMap(preferences.preferencesMap)),
                false
        ).apply {
                // The block only edits the new unfrozen copy, which is what gets returned.
                block()
        }
}
