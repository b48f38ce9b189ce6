/*
 * Adapts a Glance LazyColumn call to a two-argument function. The first argument must be the
 * Composer, and the second is ignored. The stored modifier, alignment, content and change flags
 * are passed straight through.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier as Modifier2
import androidx.glance.appwidget.lazy.LazyColumn

internal class ComposeRenderer(
    val modifier: Modifier2,
    val horizontalAlignment: Int,
    val content: (Any?) -> Any?,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bit 0 forces the call to recompose.
        val varChanged = changed or 1
        LazyColumn(
            modifier,
            horizontalAlignment,
            content,
            composer,
            varChanged
        )
        return Unit
    }
}
