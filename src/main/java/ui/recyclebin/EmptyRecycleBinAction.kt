package ui.recyclebin

import app.notes.store.ClearDeletedNotes
import app.notes.store.NoteStore

suspend fun emptyRecycleBinAction(repository: NoteStore) {
    n1.a_2.B(repository.dataStore) {
        // No id or selection is passed, so nothing narrows what is cleared.
        ClearDeletedNotes(repository = repository)
    }
}
