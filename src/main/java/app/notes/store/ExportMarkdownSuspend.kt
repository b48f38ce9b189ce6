/*
 * Renders every stored note into one Markdown document and passes it to writeExport under a
 * timestamped .md name. The notes come in the order decodeNotes gives, with pinned notes first and
 * then the most recently updated.
 */
package app.notes.store

import android.content.Context
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun exportMarkdownSuspend(store: NoteStore, context: Context): Uri? = withContext(Dispatchers.IO) {
    val notes = store.dataStore.data.first()[NoteStore.NOTES_KEY].let(store::decodeNotes)
    // Dates are day-only and use the device's default time zone; this one formatter serves the
    // header and every note.
    val dateFmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val sb = StringBuilder()
    sb.append("# 我的笔记\n\n")
    // The two trailing spaces force a Markdown hard line break.
    sb.append("导出时间：${dateFmt.format(Date())}  \n")
    sb.append("共 ${notes.size} 条\n\n")
    sb.append("---\n")
    notes.forEach { n ->
        sb.append('\n')
        // A note whose preview text is empty gets a placeholder heading.
        val title = n.previewText().ifEmpty { "（无标题）" }
        val pinned = if (n.isPinned) "📌 " else ""
        sb.append("## $pinned${title}\n\n")
        sb.append("> 创建于 ${dateFmt.format(Date(n.createdAt))} · 更新于 ${dateFmt.format(Date(n.updatedAt))}  \n")
        // The tag line is written only for notes that have tags.
        if (n.tags.isNotEmpty()) sb.append("> 标签：${n.tags.joinToString(", ")}  \n")
        sb.append('\n')
        sb.append(n.body)
        sb.append("\n\n---\n")
    }
    val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
    val filename = "solvolia-$stamp.md"
    store.writeExport(context, filename, sb.toString())
}
