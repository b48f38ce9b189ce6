package app.ui.notes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

class HeaderItem(
    val title: String,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skips when no parameter is reported changed and the composer allows skipping.
        if (flags and 17 == 16 && composer.skipping) { composer.skipToGroupEnd() } else {
            val labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).labelMedium
            val semiBold = FontWeight.SemiBold
            // The colour is read during composition, so the header follows theme changes.
            val color = AppColors.getInkMuted(composer)
            val modifier = Modifier.padding(start = 20.dp, top = 12.dp, bottom = 4.dp)
            // Only title, modifier, colour, weight and style are set; the explicit SemiBold
            // overrides labelMedium's weight and everything else uses its default.
            TextKt.Text__4IGK_g(title, modifier, color, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, 196656, 0, 65496)
        }
    }
}
