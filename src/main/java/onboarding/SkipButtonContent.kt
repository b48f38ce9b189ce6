/*
 * Draws the top-bar Skip label in the theme's muted ink at 14sp Medium, quieter than the primary
 * button's 17sp SemiBold label.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.SolvoLiaColors

@Composable
fun RowScope.SkipButtonContent() {
    Text(
        "跳过",
        color = SolvoLiaColors.inkMuted,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
