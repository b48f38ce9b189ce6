/*
 * Chooses between an empty placeholder and a scrolling list of deleted notes, reading notesState
 * on every composition. Both branches fill the available space and apply the outer padding passed
 * in. The list adds 8dp of top and 24dp of bottom content padding. It hands item emission to
 * noteListContent together with the scope, store and selection.
 */
package ui.recyclebin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notes.store.NoteStore
import app.ui.notes.noteListContent
import com.solvolia.android.data.notes.DeletedNote
import kotlinx.coroutines.CoroutineScope

@Composable
fun RecycleBinListContent(
    notesState: State<List<DeletedNote>>,
    scope: CoroutineScope,
    repository: NoteStore,
    selection: MutableState<DeletedNote?>,
    padding: PaddingValues,
) {
    // Reading notesState.value here subscribes this composable, so it recomposes and switches
    // branches when the list becomes empty or non-empty.
    if (notesState.value.isEmpty()) {
        RecycleBinComponents.EmptyState(Modifier.fillMaxSize().padding(padding))
        // Returning early keeps the LazyColumn out of composition while nothing is listed.
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 24.dp),
    ) {
        noteListContent(notesState, scope, repository, selection)
    }
}
