package app.ui.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.theme.ButtonColorsOption

/**
 * Colour is read from ButtonColorsOption at composition time, and the style follows the current
 * MaterialTheme's labelLarge.
 */
internal val TextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "稍后", color = ButtonColorsOption.color(currentComposer), style = MaterialTheme.typography.labelLarge)
}
