package app.ui.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Colour is read from LocalContentColor (the button's content colour) at composition time, and the style follows the current
 * MaterialTheme's labelLarge.
 */
internal val TextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "稍后", color = LocalContentColor.current, style = MaterialTheme.typography.labelLarge)
}
