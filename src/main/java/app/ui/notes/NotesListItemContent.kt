/*
 * Renders one row of the notes list by passing the note at a given index to NoteCard, together
 * with its callbacks and the current search text from uiState. Edit, pin, share and delete
 * callbacks are built once per note inside remember, so they are rebuilt only when their keys
 * change. Edit and share both go through NoteStateLambda on routeState with kinds 0 and 1, and
 * delete uses kind 2 on deleteTargetState. Copy is written inline: it writes the note to the
 * clipboard, then launches a snackbar coroutine on the given scope.
 */
package app.ui.notes

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Composable content for one note row. */
internal class NotesListItemContent(
    private val notes: List<SolvoLia>,
    private val routeState: MutableState<Route>,
    private val viewModel: app.ui.notes.NotesViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val deleteTargetState: MutableState<SolvoLia?>,
    private val uiState: State<app.ui.notes.NotesUiState>,
) {
    /** Renders the note at [index] as a [NoteCard]; its callbacks are remembered per note. */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within notes; List.get throws for any index outside it.
        val item = notes[index]
        NoteCard(
            note = item,
            onEdit = remember(routeState, item) { NoteStateLambda(item, routeState, 0) as () -> Unit },
            onPin = remember(viewModel, item) { NoteActionCallback(0, viewModel, item) },
            onCopy = {
                val body = item.title.trim().let {
                    // The title is trimmed before the check, so "  Plan " copies as "Plan", a
                    // blank line, then the body; a blank title copies the body alone, and the body
                    // itself is never trimmed.
                    if (it.isNotEmpty()) "$it\n\n${item.body}" else item.body
                }
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("solvolia", body),
                )
                scope.launch(block = CopyNoteSnackbarCoroutine(snackbarHostState, null) as suspend CoroutineScope.() -> Unit)
            },
            onShare = remember(routeState, item) { NoteStateLambda(item, routeState, 1) as () -> Unit },
            onDelete = remember(item) { NoteStateLambda(item, deleteTargetState, 2) as () -> Unit },
            query = uiState.value.search,
        )
    }
}
