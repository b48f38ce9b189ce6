package app.ui.notes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/**
 * kind 0 draws the search bar; any other kind draws the tag row.
 */
class NotesItemContent(
    val viewModel: NotesViewModel,
    val uiState: State<NotesUiState>,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    private val content: @Composable () -> Unit = {
        val kind2 = kind
        val viewModel2 = viewModel
        val state2 = uiState
        when (kind2) {
            0 -> {
                // Reading uiState.value here makes this item recompose when the state changes.
                val searchText = state2.value.search
                // The callback is remembered and replaced only when the view model instance
                // changes.
                val onQueryChange = remember(viewModel2) { { query: String -> viewModel2.search(query) } }
                SearchBar(searchText, onQueryChange)
            }
            else -> {
                val tags = state2.value.tags
                val tagCounts = state2.value.tagCounts
                // noteCount is the size of all notes in the state, whatever tag is selected.
                val noteCount = state2.value.all.size
                val selectedTag = state2.value.selectedTag
                val onTagSelected = remember(viewModel2) { { tag: String? -> viewModel2.selectTag(tag) } }
                val tagsExpanded = state2.value.pinnedOnly
                // A separate remember keeps this callback in its own slot apart from the
                // tag-selection one.
                val onTagsExpandedChange = remember(viewModel2) { { pinnedOnly: Boolean -> viewModel2.setPinnedOnly(pinnedOnly) } }
                TagFilterRow(tags, tagCounts, noteCount, selectedTag, onTagSelected, tagsExpanded, onTagsExpandedChange)
            }
        }
    }
}
