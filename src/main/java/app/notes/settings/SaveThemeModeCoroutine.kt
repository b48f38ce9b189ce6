/*
 * Persists the chosen theme mode under PickedPrefs.KEY in the settings DataStore. The settings
 * screen maps the stored text back to an entry by name, falling back to SYSTEM when none matches.
 */
package app.notes.settings

import androidx.datastore.preferences.core.edit
import app.data.dataStore
import app.ui.theme.PickedPrefs
import app.ui.theme.SettingsUiState
import kotlinx.coroutines.launch

fun saveThemeMode(scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context, settings: SettingsUiState) {
    scope.launch {
        // Only the name is stored, and the write finishes after this function has returned.
        context.applicationContext.dataStore.edit { prefs -> prefs[PickedPrefs.KEY] = settings.name }
    }
}
