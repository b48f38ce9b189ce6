/*
 * Moves a note from the live list into the trash inside one DataStore edit, so both keys change
 * together; an unknown id returns from the edit before anything is written.
 */
package app.notes.store

import androidx.datastore.preferences.core.edit
import com.solvolia.android.data.notes.DeletedNote
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun deleteNoteSuspend(store: NoteStore, id: String) {
    store.dataStore.edit { pref ->
        val current = store.decodeNotes(pref[NoteStore.NOTES_KEY])
        val removed = current.firstOrNull { it.id == id } ?: return@edit
        pref[NoteStore.NOTES_KEY] = store.json.encodeToString(
            serializer = ListSerializer(SolvoLia.serializer()),
            value = current.filter { it.id != id },
        )
        val now = System.currentTimeMillis()
        // The new trash entry is put first, though decodeDeleted re-sorts by deletedAt on every
        // read anyway.
        val trash = store.decodeDeleted(pref[NoteStore.DELETED_KEY])
        pref[NoteStore.DELETED_KEY] = store.json.encodeToString(
            serializer = ListSerializer(DeletedNote.serializer()),
            value = listOf(DeletedNote(removed, now)) + trash,
        )
    }
}
