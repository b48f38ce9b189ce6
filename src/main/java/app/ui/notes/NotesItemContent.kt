/*
 * Supplies the content for two fixed list rows, chosen by kind. Kind 0 draws the search bar, bound
 * to the current search text. Any other kind draws the tag filter row with tags, tag counts, note
 * count, selected tag and the pinned-only toggle. Each callback passed down is stored in its own
 * replace group and rebuilt only when the viewModel instance changes, so recompositions with the
 * same viewModel hand down the same lambda.
 */
package app.ui.notes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class NotesItemContent(
    val viewModel: NotesViewModel,
    val uiState: State<NotesUiState>,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        val kind2 = kind
        val viewModel2 = viewModel
        val state2 = uiState
        when (kind2) {
            // Example: flags=16 skips while the composer is skipping, and any value whose low bit
            // is set, or whose bit 16 is clear, recomposes.
            0 -> if (flags and 17 == 16 && composer.skipping) { composer.skipToGroupEnd() } else {
                val searchText = state2.value.search
                // Each remembered callback sits in a group with its own constant key, which keeps
                // the slots from being confused with one another.
                composer.startReplaceGroup(625053907)
                val key = composer.changedInstance(viewModel2)
                var next = composer.rememberedValue()
                // A new lambda is stored when changedInstance reports a different viewModel, or
                // when nothing has been stored yet (Composer.Empty).
                if (key || next === Composer.Empty) {
                    next = { query: String -> viewModel2.search(query) }
                    composer.updateRememberedValue(next)
                }
                val onQueryChange = next as (String) -> Unit
                composer.endReplaceGroup()
                ComposeCalls.SearchBar(searchText, onQueryChange, composer, 0)
            }
            else -> if (flags and 17 == 16 && composer.skipping) { composer.skipToGroupEnd() } else {
                val tags = state2.value.tags
                val tagCounts = state2.value.tagCounts
                // noteCount is the size of the state's all list.
                val noteCount = state2.value.all.size
                val selectedTag = state2.value.selectedTag
                composer.startReplaceGroup(625068888)
                val key2 = composer.changedInstance(viewModel2)
                var next2 = composer.rememberedValue()
                if (key2 || next2 === Composer.Empty) {
                    next2 = { tag: String? -> viewModel2.selectTag(tag) }
                    composer.updateRememberedValue(next2)
                }
                val onTagSelected = next2 as (String) -> Unit
                composer.endReplaceGroup()
                val pinnedOnly = state2.value.pinnedOnly
                // The pinned-only callback uses a separate group and slot, so it is remembered
                // independently of the tag callback.
                composer.startReplaceGroup(625073207)
                val key3 = composer.changedInstance(viewModel2)
                var next3 = composer.rememberedValue()
                if (key3 || next3 === Composer.Empty) {
                    next3 = { pinnedOnly: Boolean -> viewModel2.setPinnedOnly(pinnedOnly) }
                    composer.updateRememberedValue(next3)
                }
                val onPinnedOnlyChange = next3 as (Boolean) -> Unit
                composer.endReplaceGroup()
                ComposeCalls.TagFilterRow(tags, tagCounts, noteCount, selectedTag, onTagSelected, pinnedOnly, onPinnedOnlyChange, composer, 0)
            }
        }
    }
}
