/*
 * Calls PurgeDeletedNote with the store and the id of the note inside the DeletedNote wrapper.
 */
package ui.recyclebin

import app.notes.store.NoteStore
import app.notes.store.PurgeDeletedNote
import com.solvolia.android.data.notes.DeletedNote

suspend fun deleteNoteAction(repository: NoteStore, note: DeletedNote) {
    PurgeDeletedNote(repository = repository, noteId = note.note.id)
}
