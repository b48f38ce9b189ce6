/*
 * Extension on NotesViewModel that runs repository.delete inside withContext on the repository's
 * dispatcher. The caller resumes once delete returns, and an exception from delete is rethrown to
 * it.
 */
package app.ui.notes

import app.notes.store.delete
import app.notes.store.dispatcher
import kotlinx.coroutines.withContext

/**
 * Suspends until the delete finishes on the repository dispatcher.
 */
internal suspend fun NotesViewModel.moveToTrashCoroutine(noteId: String) {
    withContext(repository.dispatcher) { repository.delete(noteId) }
}
