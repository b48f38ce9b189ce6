/*
 * Defines the row content of a restore button: a 14 dp refresh icon, a 4 dp gap and a label, with
 * both tinted AppColors.Danger rather than the theme's error color.
 */
package ui.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * The icon has a null content description, so accessibility services announce only the label
 * beside it.
 */
internal val RestoreButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Refresh,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = AppColors.Danger
    )
    Spacer(Modifier.size(4.dp))
    Text(
        text = "恢复", style = MaterialTheme.typography.labelMedium,
        color = AppColors.Danger
    )
}
