package app.ui.notes

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending function object holding the save arguments until it is invoked.
 */
class FetchListCoroutine(
    val owner: NotesViewModel,
    val note: String?,
    val drawingLabel: String,
    val textContent: String,
    val sketchImages: List<String>
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is unused, and the result of saveNote is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.repository.saveNote(note, drawingLabel, textContent, sketchImages)
    }
}
