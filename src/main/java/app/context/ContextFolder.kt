/*
 * Provides two shared fold operations over modifier elements; joiner is the one
 * CombinedContext.toString passes to foldIn.
 */
package app.context

import androidx.glance.GlanceModifier.Element as ModifierElement

// Mode 0 joins element descriptions for toString; other modes keep the accumulator as is.
class ContextFolder(private val mode: Int) : (Any?, Any?) -> Any? {

    override fun invoke(accumulator: Any?, element: Any?): Any? {
        var accumulator = accumulator
        when (mode) {
            0 -> {
                // A non-String accumulator or a non-element value fails here with
                // ClassCastException.
                val acc = accumulator as String
                val element = element as ModifierElement
                accumulator = if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            else -> {
                // The cast still runs, so a non-element value throws even though the accumulator
                // is returned unchanged.
                val element = element as ModifierElement
            }
        }
        return accumulator
    }

    companion object {
        val joiner = ContextFolder(0)
        val selector = ContextFolder(1)
    }
}
