package app.ui.notes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.solvolia.android.data.notes.SolvoLia

private suspend fun NavigationActionEffect(
    action: String?,
    onDone: () -> Unit,
    listState: LazyListState,
    screenState: MutableState<Route>
) {
    if (action == null) return
    if (screenState.value !is MainRoute) {
        onDone()
        return
    }
    // Any other action string changes nothing but is still consumed by onDone below.
    when (action) {
        "new_note" -> {
            // This blank draft has an empty id and zero timestamps. It is opened through the same
            // DraftNote route as an existing note.
            val draft = SolvoLia(
                id = "",
                createdAt = 0,
                updatedAt = 0,
                title = "",
                content = "",
                tags = emptyList(),
                pinned = false
            )
            screenState.value = DraftNote(draft)
        }

        "recycle_bin" -> screenState.value = DefaultOption
        "search" -> listState.animateScrollToItem(0)
    }
    onDone()
}
