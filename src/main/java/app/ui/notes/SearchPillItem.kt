/*
 * Shows a SearchFilterPill labelled with the trimmed search text, padded 16dp horizontally and 4dp
 * vertically. Its click handler is a ViewModelAction of kind 2 on the viewModel, remembered and
 * rebuilt only when the viewModel instance changes.
 */
package app.ui.notes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SearchPillItem(
    val viewModel: NotesViewModel,
    val uiState: State<NotesUiState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        val flags2 = flags
        if (flags2 and 17 == 16 && composer.skipping) { composer.skipToGroupEnd() } else {
            // Trimming removes only surrounding whitespace, so "  cat " becomes "cat".
            val label = uiState.value.search.trim()
            composer.startReplaceableGroup(625037459)
            val viewModel2 = viewModel
            val key = composer.changedInstance(viewModel2)
            var next = composer.rememberedValue()
            // A new action is stored only on the first composition or when changedInstance reports
            // a different viewModel.
            if (key || next === Composer.Empty) {
                next = ViewModelAction(viewModel2, 2)
                composer.updateRememberedValue(next)
            }
            val onClick = next as () -> Unit
            composer.endReplaceableGroup()
            SearchFilterPill(label, onClick, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}
