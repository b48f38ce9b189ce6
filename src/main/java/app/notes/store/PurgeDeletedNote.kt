/*
 * Rewrites the recycle bin list inside one DataStore edit, removing every entry whose note id
 * matches. If nothing matches, the same list is still written back.
 */
package app.notes.store

import androidx.datastore.preferences.core.edit
import com.solvolia.android.data.notes.DeletedNote
import kotlinx.serialization.builtins.ListSerializer

/** Removes one entry from the recycle bin for good, keyed by the wrapped note's id. */
suspend fun PurgeDeletedNote(repository: NoteStore, noteId: String) {
    repository.dataStore.edit { pref ->
        val trash = repository.decodeDeleted(pref[NoteStore.DELETED_KEY])
        pref[NoteStore.DELETED_KEY] = repository.json.encodeToString(
            ListSerializer(DeletedNote.serializer()),
            trash.filter { it.note.id != noteId },
        )
    }
}
