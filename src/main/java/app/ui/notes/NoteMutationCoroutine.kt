package app.ui.notes

import app.notes.store.DeleteNoteSuspend
import kotlinx.coroutines.withContext

/**
 * Suspends until the delete finishes on the repository dispatcher.
 */
internal suspend fun NoteEditorViewModel.noteMutationCoroutine(noteId: String) {
    withContext(repository.dispatcher, DeleteNoteSuspend(repository, noteId))
}
