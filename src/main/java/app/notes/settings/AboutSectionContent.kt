/*
 * Renders a fixed, parameterless credit block: a title line in the theme's ink color above a
 * smaller, muted license-and-thanks line, both left-aligned inside 20dp side and 14dp top and
 * bottom padding.
 */
package app.notes.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.SolvoLiaColors

@Composable
fun AboutSectionContent() {
    // Top arrangement and Start alignment are already the Column defaults, so the layout depends
    // only on the padding and the 2dp spacer.
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "LXGW 文楷",
            color = SolvoLiaColors.ink,
            style = MaterialTheme.typography.titleMedium,
        )
        // Only 2dp separates the two lines, so they read as one block.
        Spacer(Modifier.height(2.dp))
        // Hard-coded literal in muted color and labelSmall, so it ranks below the title.
        Text(
            text = "Open-source GPL-3.0 license · 感谢 @font_author",
            color = SolvoLiaColors.inkMuted,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
