/*
 * Builds the body of an export-format chooser. A heading shows how many notes will be exported,
 * and below it come two format rows, Markdown first and JSON second, with a divider between them.
 * The caller supplies the count and one callback per format. This content only passes each
 * callback to its row's onClick and does no exporting itself.
 */
package app.notes.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.SolvoLiaColors

/**
 * The ColumnScope receiver ties calls to a column-based parent, but nothing here uses it; the
 * inner Column does all of the stacking.
 */
@Composable
fun ColumnScope.ExportFormatSheetContent(count: Int, onMarkdown: () -> Unit, onJson: () -> Unit) {
    // spacedBy(8.dp) puts the same gap between the heading, the rows and the divider. The
    // heading's extra 4dp bottom padding widens only the first gap, to 12dp.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The count is inserted into the heading exactly as given, so the caller decides which
        // notes it covers.
        Text(
            text = "导出 $count 条笔记",
            color = SolvoLiaColors.ink,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(bottom = 4.dp),
        )
        // onMarkdown becomes this row's click handler unchanged. The rows appear on screen in
        // source order.
        exportFormatRow(
            icon = Icons.Outlined.Description,
            title = "Markdown",
            subtitle = "可读性强，适合存档 / 分享",
            onClick = onMarkdown,
        )
        divider()
        // Mirrors the Markdown row and differs only in icon, labels and handler.
        exportFormatRow(
            icon = Icons.Outlined.Code,
            title = "JSON",
            subtitle = "完整字段，适合备份 / 迁移",
            onClick = onJson,
        )
    }
}
