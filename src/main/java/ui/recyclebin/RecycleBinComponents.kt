/*
 * Stateless composables for the recycle bin: a card for one deleted note and the placeholder shown
 * when the bin is empty. The card only reads the DeletedNote and the theme colours, and it
 * forwards button clicks to onRestore and onDelete, so the caller decides what those do.
 * @JvmStatic lets Java call both as static methods.
 */
package ui.recyclebin

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.SolvoLiaColors
import com.solvolia.android.data.notes.DeletedNote

/** The recycle bin's card and empty state. */
object RecycleBinComponents {

    /** One deleted note: its preview, how long ago it was deleted, and the restore / delete buttons. */
    @JvmStatic
    @Composable
    fun DeletedNoteCard(deletedNote: DeletedNote, onRestore: () -> Unit, onDelete: () -> Unit) {
        val note = deletedNote.note
        // Whole days since deletion, truncated by integer division: a note deleted 2.9 days
        // (250,560,000 ms) ago gives 2. A deletedAt later than now would make the count negative,
        // so it is clamped to 0.
        val days = ((System.currentTimeMillis() - deletedNote.deletedAt) / DateUtils.DAY_IN_MILLIS).coerceAtLeast(0)
        // The outer padding comes before the background, so the gap between cards shows the screen
        // behind, and the inner padding sits inside the rounded shape.
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                .background(SolvoLiaColors.surface, RoundedCornerShape(22.dp))
                .padding(start = 16.dp, top = 14.dp, end = 8.dp, bottom = 4.dp),
        ) {
            // An empty preview falls back to a placeholder label, so the first line is never
            // empty.
            Text(
                note.previewText().ifEmpty { "（无标题）" },
                color = SolvoLiaColors.ink,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A blank or whitespace-only title skips the body line, leaving one text line above
            // the footer.
            if (note.title.isNotBlank()) {
                Text(
                    note.body,
                    color = SolvoLiaColors.inkMuted,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Remaining days are 30 minus elapsed days, clamped at 0: 12 days ago shows 18
                // left, and 35 days ago shows 0. Day 0 gets its own wording, and weight 1 pushes
                // both buttons to the right end.
                Text(
                    if (days == 0L) "今天删除 · 还剩 30 天" else "$days 天前删除 · 还剩 ${(30 - days).coerceAtLeast(0)} 天",
                    Modifier.weight(1f),
                    color = SolvoLiaColors.inkMuted,
                    style = MaterialTheme.typography.labelSmall,
                )
                TextButton(onClick = onRestore, content = RestoreButtonContent)
                TextButton(onClick = onDelete, content = DeleteButtonContent)
            }
        }
    }

    /** Shown instead of the list when the bin holds nothing. */
    @JvmStatic
    @Composable
    fun EmptyState(modifier: Modifier) {
        // The caller's modifier comes first, so its size decides where the centred column sits;
        // the horizontal padding keeps the hint text away from the edges.
        Column(
            modifier.padding(horizontal = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(Icons.Outlined.Delete, null, Modifier.size(48.dp), tint = SolvoLiaColors.inkMuted)
            Spacer(Modifier.height(16.dp))
            Text("回收站是空的", color = SolvoLiaColors.ink, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(8.dp))
            // This 30 must agree with the countdown on each card; changing how long notes are kept
            // means updating both texts.
            Text("删除的笔记会在这里保留 30 天，之后自动清空。", color = SolvoLiaColors.inkMuted, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
