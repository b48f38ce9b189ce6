/*
 * Wraps one note save as a suspending function object: the captured id, title, body and tags reach
 * the repository's saveNote only when it is invoked.
 */
package app.ui.notes

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending function object holding the save arguments until it is invoked.
 */
class SaveNoteCoroutine(
    val owner: NotesViewModel,
    val id: String?,
    val title: String,
    val body: String,
    val tags: List<String>
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is unused, and the result of saveNote is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.repository.saveNote(id, title, body, tags)
    }
}
