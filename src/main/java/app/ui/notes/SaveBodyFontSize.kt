/*
 * Stores the editor body text size in the repository's preferences, running the edit on the
 * repository dispatcher.
 */
package app.ui.notes

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.notes.store.SaveEditorBodySize
import app.notes.store.dispatcher
import kotlinx.coroutines.withContext

/**
 * For example, 30 is stored as 26 and 10 as 18.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun NotesViewModel.saveBodyFontSize(textSize: Int) {
    // The value is kept within 18..26 before it is stored.
    withContext(repository.dispatcher) { repository.dataStore.edit(SaveEditorBodySize(textSize.coerceIn(18, 26), null) as suspend (MutablePreferences) -> Unit) }
}
