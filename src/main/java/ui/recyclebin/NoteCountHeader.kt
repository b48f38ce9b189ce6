/*
 * Shows one lazy-list header line that gives the number of entries in the given list state,
 * followed by a fixed auto-clear notice.
 */
package ui.recyclebin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

class NoteCountHeader(val deletedNotes: State<List<*>>) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading deletedNotes.value here subscribes this text to the state, so it recomposes when
        // the list changes; an empty list shows 0.
        Text(
            "${deletedNotes.value.size} 条 · 30 天后自动清空",
            Modifier.padding(start = 20.dp, end = 0.dp, bottom = 8.dp, top = 4.dp),
            AppColors.inkMuted,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
