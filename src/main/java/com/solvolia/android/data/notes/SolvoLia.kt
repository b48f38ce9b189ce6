package com.solvolia.android.data.notes

import kotlinx.serialization.Serializable

@Serializable
data class SolvoLia(
    val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val title: String,
    val body: String,
    val tags: List<String>,
    val isPinned: Boolean = false,
) {
    /**
     * Non-blank title wins; otherwise the first non-blank body line, trimmed, so body "\n  hi \nx"
     * gives "hi"; none gives empty.
     */
    fun previewText(): String {
        val trimmedTitle = title.trim()
        if (trimmedTitle.isNotEmpty()) return trimmedTitle

        return body
            .lineSequence()
            .map { it.trim() }
            .firstOrNull { it.isNotEmpty() }
            .orEmpty()
    }
}
