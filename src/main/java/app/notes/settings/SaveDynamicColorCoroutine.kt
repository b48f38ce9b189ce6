/*
 * Persists the dynamic colour switch under SwitchPrefs.KEY in the settings DataStore, which the
 * settings screen reads back as a Boolean that defaults to false.
 */
package app.notes.settings

import androidx.datastore.preferences.core.edit
import app.data.dataStore
import app.ui.theme.SwitchPrefs
import kotlinx.coroutines.launch

fun saveDynamicColor(scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context, on: Boolean) {
    scope.launch {
        // The write is launched and not awaited, so callers cannot tell when it lands.
        context.applicationContext.dataStore.edit { prefs -> prefs[SwitchPrefs.KEY] = on }
    }
}
