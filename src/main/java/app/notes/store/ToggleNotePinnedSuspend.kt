/*
 * Flips isPinned on the note with the given id inside one edit, and an unknown id rewrites the
 * list unchanged. The pinned-first sort in decodeNotes then moves the note on the next read.
 */
package app.notes.store

import androidx.datastore.preferences.core.edit
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun toggleNotePinnedSuspend(store: NoteStore, id: String) {
    store.dataStore.edit { pref ->
        val current = store.decodeNotes(pref[NoteStore.NOTES_KEY])
        pref[NoteStore.NOTES_KEY] = store.json.encodeToString(
            serializer = ListSerializer(SolvoLia.serializer()),
            value = current.map { if (it.id == id) it.copy(isPinned = !it.isPinned) else it },
        )
    }
}
