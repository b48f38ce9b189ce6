/*
 * Holds one serializable note, exposing its fields directly to Java, and picks a short preview
 * from its title or body.
 */
package com.solvolia.android.data.notes

import kotlinx.serialization.Serializable

@Serializable
data class SolvoLia(
    @JvmField
    val id: String,
    @JvmField
    val createdAt: Long,
    @JvmField
    val updatedAt: Long,
    @JvmField
    val title: String,
    @JvmField
    val body: String,
    @JvmField
    val tags: List<String>,
    @JvmField
    val isPinned: Boolean = false,
) {
    fun previewText(): String {
        val trimmedTitle = title.trim()
        if (trimmedTitle.isNotEmpty()) return trimmedTitle

        // With a blank title, the preview is the first non-blank body line, trimmed, so body "\n
        // hi " yields "hi"; an all-blank body yields an empty string.
        return body
            .lineSequence()
            .map { it.trim() }
            .firstOrNull { it.isNotEmpty() }
            .orEmpty()
    }
}
