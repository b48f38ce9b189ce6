package ui.recyclebin

import app.notes.store.MoveDeletedToNotes
import app.notes.store.NoteStore
import kotlinx.coroutines.withContext

class PurgeExpiredNotes(private val repository: NoteStore) {
    suspend operator fun invoke() {
        // This runs on the store's dispatcher and suspends the caller until it finishes.
        withContext(repository.dispatcher) { app.notes.store.MoveDeletedToNotes() }
    }
}
