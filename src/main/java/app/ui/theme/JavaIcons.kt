/*
 * Lets Java composable code pass colours as packed longs and null for a default modifier or style;
 * each function rebuilds the Compose values and calls Icon or Text.
 */
package app.ui.theme

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Java can't call Icon or Modifier.size by their mangled names (Color and Dp are inline classes).
// The Java icon lambdas call these instead: tint is a packed Color long, 0L the content colour.
@Composable
fun IconJava(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) {
    // A non-zero tint is reinterpreted bit for bit as a Color, so it must already be packed, such
    // as the value errorColorJava returns.
    Icon(imageVector, contentDescription, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
}

/**
 * Not composable, so Java can build this modifier outside composition too.
 */
fun sizeModifier(sizeDp: Float): Modifier = Modifier.size(sizeDp.dp)

/**
 * Reads the scheme's error colour during composition and hands back its packed bits, the form
 * IconJava and TextJava accept.
 */
@Composable
fun errorColorJava(): Long = MaterialTheme.colorScheme.error.value.toLong()

// Text for the Java lambdas (Text's Java name is mangled): color is a packed Color long, 0L unspecified; a null style is the local one.
@Composable
fun TextJava(text: String, modifier: Modifier?, color: Long, fontWeight: FontWeight?, style: TextStyle?) {
    // A null fontWeight keeps the weight of the chosen style.
    Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), fontWeight = fontWeight, style = style ?: LocalTextStyle.current)
}
