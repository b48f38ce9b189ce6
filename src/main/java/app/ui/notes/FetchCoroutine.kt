package app.ui.notes

import kotlinx.coroutines.withContext

/** Runs the repository work for [noteId] on the repository's own coroutine context. */
public suspend fun NoteEditorViewModel.fetchCoroutine(noteId: String) {
    // Suspends the caller until setNotePinned returns and switches back to the caller's context
    // afterwards.
    withContext(repository.dispatcher) {
        repository.setNotePinned(noteId)
    }
}
