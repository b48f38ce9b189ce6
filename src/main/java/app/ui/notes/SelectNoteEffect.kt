/*
 * Opens the editor for the note whose id matches noteId, but only on the main route, then calls
 * onDone; a null id returns without calling onDone.
 */
package app.ui.notes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun SelectNoteEffect(
    noteId: String?,
    onDone: () -> Unit,
    routeState: MutableState<Route>,
    notesState: State<NotesUiState>
) {
    if (noteId == null) return
    if (routeState.value !is Route.Main) {
        onDone()
        return
    }
    notesState.value.all.find { it.id == noteId }?.let { note ->
        routeState.value = Route.Editor(note)
    }
    onDone()
}
