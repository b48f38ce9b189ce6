/*
 * Immutable value holding shared text, its source title and a Long date.
 */
package app.share

data class KnowledgeShareRequest(
    val text: String,
    val sourceTitle: String,
    val date: Long,
)
