/*
 * Immutable snapshot of the notes screen: all notes, the visible ones, tags with their counts, and
 * the current tag, search and pinned-only settings.
 */
package app.ui.notes

import com.solvolia.android.data.notes.SolvoLia

data class NotesUiState(
    val all: List<SolvoLia>,
    val visible: List<SolvoLia>,
    val tags: List<String>,
    val tagCounts: Map<String, Int>,
    val selectedTag: String?,
    val search: String,
    val pinnedOnly: Boolean,
)
