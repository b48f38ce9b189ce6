package app.ui.notes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.solvolia.android.data.notes.SolvoLia

internal suspend fun NavigationActionEffect(
    action: String?,
    onDone: () -> Unit,
    listState: LazyListState,
    screenState: MutableState<Route>
) {
    if (action == null) return
    if (screenState.value !is Route.Main) {
        onDone()
        return
    }
    // Any other action string changes nothing but is still consumed by onDone below.
    when (action) {
        "new_note" -> {
            // This blank draft has an empty id and zero timestamps. It is opened through the same
            // Editor route as an existing note.
            val draft = SolvoLia(
                id = "",
                createdAt = 0,
                updatedAt = 0,
                title = "",
                body = "",
                tags = emptyList(),
                isPinned = false
            )
            screenState.value = Route.Editor(draft)
        }

        "recycle_bin" -> screenState.value = Route.RecycleBin
        "search" -> listState.animateScrollToItem(0)
    }
    onDone()
}
