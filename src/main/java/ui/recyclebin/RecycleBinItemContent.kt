/*
 * Renders the deleted note at one list index as a card. Restore goes through RestoreNoteCallback
 * with the scope and store. Delete goes through NoteActionCallback with the argument 1 and the
 * shared selection state.
 */
package ui.recyclebin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.notes.store.NoteStore
import app.ui.notes.NoteActionCallback
import com.solvolia.android.data.notes.DeletedNote
import kotlinx.coroutines.CoroutineScope

@Composable
fun LazyItemScope.RecycleBinItemContent(
    index: Int,
    notes: List<DeletedNote>,
    scope: CoroutineScope,
    repository: NoteStore,
    selection: MutableState<*>,
) {
    // index must lie within notes; an index out of range throws IndexOutOfBoundsException.
    val note = notes[index]
    RecycleBinComponents.DeletedNoteCard(
        deletedNote = note,
        onRestore = RestoreNoteCallback(scope, repository, note),
        onDelete = NoteActionCallback(1, note, selection),
    )
}
