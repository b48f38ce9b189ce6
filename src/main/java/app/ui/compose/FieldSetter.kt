/*
 * Shared setter functions, one per mode, write a GlanceModifier, a horizontal alignment, an item
 * key or an item alignment onto list or item nodes. Each call casts both arguments, so a wrong
 * node or value type throws ClassCastException.
 */
package app.ui.compose

import androidx.glance.layout.Alignment

/** Sets one property of a lazy list node; [mode] selects which. */
internal class FieldSetter(val mode: Int) : (Any?, Any?) -> Any? {

    override fun invoke(t: Any?, value: Any?): Any? {
        // Any mode other than 0 to 2 falls to the last branch and is treated as the item-alignment
        // setter.
        when (mode) {
            0 -> (t as EmittableLazyList).modifier = value as androidx.glance.GlanceModifier
            // Only the alignment's Int value is stored, not the Alignment.Horizontal object.
            1 -> (t as EmittableLazyList).horizontalAlignment = (value as Alignment.Horizontal).value
            2 -> (t as EmittableLazyListItem).key = (value as Number).toLong()
            else -> (t as EmittableLazyListItem).alignment = value as Alignment
        }
        return Unit
    }

    internal companion object {
        val modifierSetter = FieldSetter(0)
        val horizontalAlignmentSetter = FieldSetter(1)
        val keySetter = FieldSetter(2)
        val alignmentSetter = FieldSetter(3)
    }
}
