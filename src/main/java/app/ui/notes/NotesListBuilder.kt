package app.ui.notes

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.notes.MultiActionLambda
import app.listing.ListIndexLambda
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the list in a fixed order: optional search pill, search bar, tag row and spacer, then an
 * empty-state item or a header plus its notes for each group.
 */
class NotesListBuilder(
    val showSearchPill: Boolean,
    val groups: List<Pair<String, List<SolvoLia>>>,
    val viewModel: NotesViewModel,
    val uiState: State<NotesUiState>,
    val selectedNote: MutableState<SolvoLia?>,
    val context: Context,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val expandedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val viewModel2 = viewModel
        val state2 = uiState
        val showSearchPill2 = showSearchPill
        if (showSearchPill2) {
            listScope.item("search-pill", contentType = null, content = composableLambdaInstance(-889832752, true, SearchPillItem(viewModel2, state2)))
        }
        listScope.item("search-bar", contentType = null, content = composableLambdaInstance(1318095349, true, NotesItemContent(viewModel2, state2, 0)))
        listScope.item("tag-row", contentType = null, content = composableLambdaInstance(548951724, true, NotesItemContent(viewModel2, state2, 1)))
        listScope.item("spacer", contentType = null, content = ComposableSingletons2.spacerItem)
        val visibleGroups = groups
        if (visibleGroups.isEmpty()) {
            // The empty state appears only when there are no groups at all; a group with no notes
            // still gets its header.
            listScope.item("empty", contentType = null, content = composableLambdaInstance(443890887, true, EmptyStateItem(showSearchPill2, state2)))
        } else
            visibleGroups.forEach { group ->
                val title = group.first
                val items = group.second
                // Header keys are built from the title, so two groups with the same title give
                // duplicate keys, which the lazy list rejects at runtime.
                listScope.item("header-${title}", contentType = null, content = composableLambdaInstance(601610823, true, HeaderItem(title)))
                // One item per note; the count must match items, since keys, content types and
                // content all index into the same list.
                listScope.items(count = items.size, key = ListIndexLambda(1, MultiActionLambda(9), items), contentType = ListItemIdProvider(items, 0), itemContent = composableLambdaInstance(-632812321, true, NotesListItemContent(items, selectedNote, viewModel2, context, scope, snackbarHostState, expandedState, state2)))
            }
    }
}
