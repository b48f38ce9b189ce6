/*
 * Applies ClearDeletedNotes through a single DataStore edit, so all of its preference changes are
 * committed together in one atomic write.
 */
package ui.recyclebin

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.notes.store.ClearDeletedNotes
import app.notes.store.NoteStore

suspend fun emptyRecycleBinAction(repository: NoteStore) {
    @Suppress("UNCHECKED_CAST")
    repository.dataStore.edit(ClearDeletedNotes(repository, null) as suspend (MutablePreferences) -> Unit)
}
