/*
 * Pure function from the note list and the three filter values to a NotesUiState. It keeps no
 * state, so calling it again with the same inputs gives an equal result. The filters run in
 * sequence: tag, then text, then pinned.
 */
package app.ui.notes

import com.solvolia.android.data.notes.SolvoLia

internal fun buildNotesUiState(
    notes: List<SolvoLia>,
    selectedTag: String?,
    search: String,
    favoritesOnly: Boolean,
): NotesUiState {
    // Trimmed and lowercased once, so "  Milk " matches "Buy MILK". A blank search matches every
    // note.
    val needle = search.trim().lowercase()
    // A null or empty tag turns off tag filtering.
    val base = notes
        .filter { selectedTag.isNullOrEmpty() || selectedTag in it.tags }
        .filter {
            // A match in either the title or the body is enough. For example, needle "milk" keeps
            // a note titled "Shopping" whose body is "milk, eggs".
            needle.isEmpty() ||
                it.title.lowercase().contains(needle) ||
                it.body.lowercase().contains(needle)
        }
    // Pinned-only filtering runs after the tag and search filters and is stored back as
    // pinnedOnly.
    val visible = if (favoritesOnly) base.filter { it.isPinned } else base
    // Tags and counts come from all notes, not just visible ones. For tags [a,b] and [a], this
    // gives a=2 and b=1.
    val allTags = notes.flatMap { it.tags }.distinct()
    val tagCounts = notes
        .flatMap { it.tags }
        .groupingBy { it }
        .eachCount()
    // search is stored exactly as typed, untrimmed, so the field shows the user's own spaces.
    return NotesUiState(
        all = notes,
        visible = visible,
        tags = allTags,
        tagCounts = tagCounts,
        selectedTag = selectedTag,
        search = search,
        pinnedOnly = favoritesOnly,
    )
}
