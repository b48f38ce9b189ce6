/*
 * A list section header that draws title as semibold labelMedium text in the inkMuted colour,
 * padded 20dp at the start, 12dp at the top and 4dp at the bottom.
 */
package app.ui.notes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.SolvoLiaColors

class HeaderItem(
    val title: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Only the caller's flags decide skipping. flags=16 gives 16 and keeps the previous output
        // while the composer is skipping, while flags of 0 or 17 always recompose.
        if (flags and 17 == 16 && composer.skipping) { composer.skipToGroupEnd() } else {
            val labelMedium = MaterialTheme.typography.labelMedium
            val semiBold = FontWeight.SemiBold
            val color = SolvoLiaColors.inkMuted
            val modifier = Modifier.padding(start = 20.dp, top = 12.dp, bottom = 4.dp)
            Text(title, modifier, color, fontWeight = semiBold, style = labelMedium)
        }
    }
}
