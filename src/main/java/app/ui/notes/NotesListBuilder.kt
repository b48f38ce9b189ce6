/*
 * Builds the lazy notes list in a fixed order: an optional search pill, the search bar, the tag
 * row and a 4dp spacer. After these comes either a single empty-state item or, for each group, a
 * header followed by that group's notes. Every item hands its rendering to a small class that
 * reads the same uiState and viewModel. Because the builder runs again whenever the list is
 * rebuilt, groups and showSearchPill decide which items exist on each pass.
 */
package app.ui.notes

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.CoroutineScope

class NotesListBuilder(
    val showSearchPill: Boolean,
    val groups: List<Pair<String, List<SolvoLia>>>,
    val viewModel: NotesViewModel,
    val uiState: State<NotesUiState>,
    val routeState: MutableState<Route>,
    val context: Context,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val deleteTargetState: MutableState<SolvoLia?>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val viewModel2 = viewModel
        val state2 = uiState
        val showSearchPill2 = showSearchPill
        if (showSearchPill2) {
            // The stable string keys let the lazy list keep per-item state across rebuilds, and
            // every key must be unique within the list.
            listScope.item("search-pill", contentType = null) { SearchPillItem(viewModel2, state2)(this, currentComposer, 0) }
        }
        listScope.item("search-bar", contentType = null) { NotesItemContent(viewModel2, state2, 0)(this, currentComposer, 0) }
        listScope.item("tag-row", contentType = null) { NotesItemContent(viewModel2, state2, 1)(this, currentComposer, 0) }
        listScope.item("spacer", contentType = null) { Spacer(Modifier.height(4.dp)) }
        val visibleGroups = groups
        if (visibleGroups.isEmpty()) {
            // The empty-state item receives showSearchPill as its showHint flag.
            listScope.item("empty", contentType = null) { EmptyStateItem(showSearchPill2, state2)(this, currentComposer, 0) }
        } else
            visibleGroups.forEach { group ->
                val title = group.first
                val items = group.second
                // The header key is built from the group title, so group titles must be distinct
                // because a lazy list does not allow duplicate keys.
                listScope.item("header-${title}", contentType = null) { HeaderItem(title)(this, currentComposer, 0) }
                @Suppress("UNCHECKED_CAST")
                listScope.items(count = items.size, key = NotesListKeyLambda(items, 2) as (Int) -> Any, contentType = NotesListKeyLambda(items, 0)) { index -> NotesListItemContent(items, routeState, viewModel2, context, scope, snackbarHostState, deleteTargetState, state2)(this, index) }
            }
    }
}
