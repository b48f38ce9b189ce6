/*
 * Preference keys for the theme settings; the key strings are what gets persisted, so renaming one
 * leaves the stored value behind under the old key.
 */
package app.ui.theme

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The theme mode picked in Settings; PickedPrefs.KEY stores its name. */
enum class SettingsUiState { SYSTEM, LIGHT, DARK }

/** The picked theme mode, in app.data.dataStore. */
object PickedPrefs {
    val KEY = stringPreferencesKey("theme.mode.v1")
}

/** Whether dynamic (wallpaper) colour is on, in app.data.dataStore. */
object SwitchPrefs {
    val KEY = booleanPreferencesKey("theme.dynamic.v1")
}
