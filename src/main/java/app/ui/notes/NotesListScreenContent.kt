/*
 * Builds the notes screen body below the Scaffold. An outer column applies the Scaffold padding
 * and centres an inner column that is capped at 720 dp. In that inner column the update banner
 * sits above a LazyColumn. The visible notes are split into pinned, today, this week and earlier
 * groups, and these groups go to NotesListBuilder together with a search flag.
 */
package app.ui.notes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.screenBackground
import app.ui.update.UpdateBannerHost
import com.solvolia.android.data.notes.SolvoLia

/**
 * The Scaffold content of [NotesListScreen].
 *
 * Lays out the update banner above a [LazyColumn] of note cards, grouped into
 * pinned, today, this week and earlier.
 */
internal class NotesListScreenContent(
    private val listState: LazyListState,
    private val uiState: State<app.ui.notes.NotesUiState>,
    private val viewModel: app.ui.notes.NotesViewModel,
    private val routeState: MutableState<Route>,
    private val context: android.content.Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState,
    private val deleteTargetState: MutableState<SolvoLia?>,
) {
    /**
     * Takes the Scaffold's inner padding, which only the outer column applies.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().screenBackground().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On wide screens the width cap keeps the list narrow, and the outer column's
            // CenterHorizontally places it in the middle.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .widthIn(max = 720.dp),
            ) {
                UpdateBannerHost()
                // The groups are remembered against the visible list, so the date boundaries come
                // from the clock when that list last changed, not at each recomposition.
                val groups = remember(uiState.value.visible) {
                    val notes = uiState.value.visible
                    // A pinned note goes only to the pinned group, whatever its date; only
                    // unpinned notes are sorted by updatedAt.
                    val pinned = notes.filter { it.isPinned }
                    val unpinned = notes.filter { !it.isPinned }
                    val now = java.util.Calendar.getInstance()
                    // Cloning keeps now unchanged for the week calculation; clearing the time
                    // fields gives local midnight at the start of today.
                    val todayStart = (now.clone() as java.util.Calendar).apply {
                        set(java.util.Calendar.HOUR_OF_DAY, 0)
                        set(java.util.Calendar.MINUTE, 0)
                        set(java.util.Calendar.SECOND, 0)
                        set(java.util.Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms added to today's midnight.
                    val todayEnd = todayStart + 24 * 60 * 60 * 1000L
                    // Sets the day of week to Monday, with Monday as the week's first day, then
                    // clears the time; on a Wednesday this gives midnight two days before
                    // todayStart.
                    val weekStart = (now.clone() as java.util.Calendar).apply {
                        firstDayOfWeek = java.util.Calendar.MONDAY
                        set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY)
                        set(java.util.Calendar.HOUR_OF_DAY, 0)
                        set(java.util.Calendar.MINUTE, 0)
                        set(java.util.Calendar.SECOND, 0)
                        set(java.util.Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // The ranges are half-open, so a note updated exactly at todayStart counts as
                    // today, not this week.
                    val today = unpinned.filter { it.updatedAt in todayStart until todayEnd }
                    // On a Monday weekStart equals todayStart, so this range is empty and no
                    // this-week group appears.
                    val thisWeek = unpinned.filter { it.updatedAt in weekStart until todayStart }
                    val earlier = unpinned.filter { it.updatedAt < weekStart }
                    // The list keeps a fixed order of pinned, today, this week, earlier, each
                    // paired with its label, and an empty group is left out entirely.
                    buildList {
                        if (pinned.isNotEmpty()) add("置顶" to pinned)
                        if (today.isNotEmpty()) add("今天" to today)
                        if (thisWeek.isNotEmpty()) add("本周" to thisWeek)
                        if (earlier.isNotEmpty()) add("更早" to earlier)
                    }
                }
                // A query of only whitespace counts as no search, and the search pill stays hidden.
                val searchActive = uiState.value.search.trim().isNotEmpty()
                // The 100 dp bottom padding leaves room below the last item when the list is
                // scrolled to the end.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 100.dp),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The search pill, search bar and tag row come first, then the groups, or the
                    // empty state when nothing is visible.
                    NotesListBuilder(searchActive, groups, viewModel, uiState, routeState, context, scope, snackbarHostState, deleteTargetState)(this)
                }
            }
        }
    }
}
