// Stands in for androidx.glance.text (Glance is not served here): text style and the Text node.
package androidx.glance.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.glance.Emittable
import androidx.glance.GlanceModifier
import androidx.glance.emitNode
import androidx.glance.unit.ColorProvider

class FontWeight(val value: Int) {
    override fun toString() = "FontWeight($value)"
}

/** [fontSize] in sp. */
class TextStyle(val color: ColorProvider?, val fontSize: Float, val fontWeight: FontWeight? = null) {
    /**
     * Here fontSize is required, and Glance's font style, text alignment, decoration and family
     * fields are absent.
     */
    constructor(color: ColorProvider?, fontSize: TextUnit, fontWeight: FontWeight? = null) : this(color, fontSize.value, fontWeight)

    override fun toString() = "TextStyle(color=$color, fontSize=${fontSize}sp, fontWeight=$fontWeight)"
}

class EmittableText : Emittable {
    override var modifier: GlanceModifier = GlanceModifier
    var text: String = ""
    var style: TextStyle? = null
    var maxLines: Int = Int.MAX_VALUE

    override fun copy(): Emittable = EmittableText().also {
        it.modifier = modifier
        it.text = text
        it.style = style
        it.maxLines = maxLines
    }

    override fun toString() = "EmittableText($text, style=$style, modifier=$modifier, maxLines=$maxLines)"
}

/** Bit 1 of [default] leaves the modifier out, bit 3 the line limit. */
fun Text(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) =
    emitNode(composer, 0x7e47, ::EmittableText, {
        it.text = text
        it.modifier = modifier ?: GlanceModifier
        it.style = style
        it.maxLines = if (default and 8 != 0) Int.MAX_VALUE else maxLines
    })
