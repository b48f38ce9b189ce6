/*
 * Runs one DataStore edit on the note store with a MoveDeletedToNotes instance as the transform,
 * so whatever that transform changes in the preferences is committed together as a single atomic
 * read-modify-write.
 */
package ui.recyclebin

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.notes.store.MoveDeletedToNotes
import app.notes.store.NoteStore
import app.notes.store.dispatcher
import kotlinx.coroutines.withContext

class RestoreAllNotesAction(private val repository: NoteStore) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // This runs on the store's dispatcher and suspends the caller until it finishes.
        withContext(repository.dispatcher) { repository.dataStore.edit(MoveDeletedToNotes(repository, null) as suspend (MutablePreferences) -> Unit) }
    }
}
