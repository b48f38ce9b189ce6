/*
 * Moves a note from the recycle bin list to the notes list inside a single DataStore edit, so a
 * reader never sees the note in both lists or in neither.
 */
package app.notes.store

import androidx.datastore.preferences.core.edit
import com.solvolia.android.data.notes.DeletedNote
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.serialization.builtins.ListSerializer

/** Moves one entry out of the recycle bin and back to the front of the notes. An unknown id changes nothing. */
suspend fun RestoreDeletedNote(repository: NoteStore, id: String) {
    repository.dataStore.edit { pref ->
        val trash = repository.decodeDeleted(pref[NoteStore.DELETED_KEY])
        val entry = trash.firstOrNull { it.note.id == id } ?: return@edit
        pref[NoteStore.DELETED_KEY] = repository.json.encodeToString(ListSerializer(DeletedNote.serializer()), trash - entry)
        val notes = repository.decodeNotes(pref[NoteStore.NOTES_KEY])
        // Only entry.note is written back, prepended to the notes, so the wrapper's other fields
        // are dropped.
        pref[NoteStore.NOTES_KEY] = repository.json.encodeToString(ListSerializer(SolvoLia.serializer()), listOf(entry.note) + notes)
    }
}
