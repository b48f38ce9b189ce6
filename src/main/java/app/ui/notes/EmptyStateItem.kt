/*
 * A lazy-list item that shows NotesEmptyState across the parent's full width with 24dp of padding
 * above and below. It passes the current selectedTag from uiState and the showHint flag.
 */
package app.ui.notes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EmptyStateItem(
    val showHint: Boolean,
    val uiState: State<NotesUiState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        var changed2 = changed
        // Record whether the item scope changed when the caller did not say.
        if (changed2 and 6 == 0) {
            changed2 = changed2 or (if (composer.changed(item)) 4 else 2)
        }
        // Example: changed=16 with an unchanged item gives 16 or 2 = 18, and 18 and 19 = 18, so it
        // skips while the composer is skipping. A changed item gives 20, and 20 and 19 = 16, so it
        // recomposes.
        if (changed2 and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val message = uiState.value.selectedTag
            val modifier = with(item) { Modifier.fillParentMaxWidth() }
            val modifier2 = modifier.padding(top = 24.dp, bottom = 24.dp)
            NotesEmptyState(message, showHint, modifier2)
        }
    }
}
