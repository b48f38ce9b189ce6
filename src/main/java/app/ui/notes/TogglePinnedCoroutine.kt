/*
 * Hands a note id to the repository's toggleNotePinned and returns once that call completes;
 * nothing is passed back to the caller.
 */
package app.ui.notes

import app.notes.store.dispatcher
import app.notes.store.toggleNotePinned
import kotlinx.coroutines.withContext

/** Runs the repository work for [noteId] on the repository's own coroutine context. */
public suspend fun NotesViewModel.togglePinnedCoroutine(noteId: String) {
    // Suspends the caller until toggleNotePinned returns and switches back to the caller's context
    // afterwards.
    withContext(repository.dispatcher) {
        repository.toggleNotePinned(noteId)
    }
}
