/*
 * Restores one deleted note by handing the wrapped note's id to RestoreDeletedNote, which runs on
 * the store's dispatcher; callers invoke the action as a suspend function.
 */
package ui.recyclebin

import app.notes.store.NoteStore
import app.notes.store.RestoreDeletedNote
import app.notes.store.dispatcher
import com.solvolia.android.data.notes.DeletedNote
import kotlinx.coroutines.withContext

class RestoreNoteAction(private val repository: NoteStore, private val note: DeletedNote) {
    suspend operator fun invoke() {
        val id: String = note.note.id
        withContext(repository.dispatcher) { RestoreDeletedNote(repository, id) }
    }
}
