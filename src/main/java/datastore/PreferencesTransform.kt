package datastore

/**
 * Freezes whatever the transform returns, even when that is the input object itself.
 */
fun PreferencesTransform(
    transform: suspend (MutablePreferences) -> MutablePreferences
): suspend (MutablePreferences) -> MutablePreferences = { preferences ->
    val transformed = transform(preferences)
    // The result must not be changed any more once the transform is done
    transformed.frozen.set(true)
    transformed
}
