/*
 * Wraps one list item's composable content as a three-argument function. It takes the item scope,
 * the Composer and the change flags, and calls content with the index fixed at construction.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.glance.appwidget.lazy.LazyItemScope

/**
 * Invokes [content] with the item scope and [index]; skips when the scope is unchanged
 * and the composer allows skipping.
 */
@Suppress("FunctionName")
internal class LazyItemContent(
    val content: ComposableLambda,
    val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val scope = p1 as LazyItemScope
        val key = p2 as Composer
        val changedArg = (p3 as Number).toInt()
        var changed = changedArg
        // When the caller left both scope bits unset, asks the composer instead: 0b0100 marks a
        // changed scope, 0b0010 an unchanged one.
        if (changed and 0b0110 == 0) {
            changed = changed or if (key.changed(scope)) 0b0100 else 0b0010
        }
        // Skips only when bits 1 and 4 are set and bit 0 is clear. For example, changedArg 0b10000
        // with an unchanged scope becomes 0b10010, which skips if the composer allows skipping.
        if (changed and 0b10011 == 0b10010 && key.skipping) {
            key.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(19676320, changed, -1, "androidx.glance.appwidget.lazy.applyListScope.<no name provided>.items.<anonymous>.<anonymous> (LazyList.kt:117)")
            // Only bits 1 to 3 of the flags are forwarded to content.
            content.invoke(scope, index, key, changed and 0b1110)
            if (isTraceInProgress()) traceEventEnd()
        }
        return Unit
    }
}
