// Stands in for androidx.glance.layout (Glance is not served here): size, padding and alignment
// modifiers, and Column / Row / Box / Spacer emitting their nodes.
package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.emitNode
import androidx.glance.unit.Dimension

class WidthModifier(val width: Dimension) : GlanceModifier.Element {
    override fun toString() = "WidthModifier(width=$width)"
}

class HeightModifier(val height: Dimension) : GlanceModifier.Element {
    override fun toString() = "HeightModifier(height=$height)"
}

/**
 * Holds dp only; Glance's PaddingDimension also carries dimension resource ids.
 */
class PaddingDimension(val dp: Float) {
    override fun toString() = "PaddingDimension(dp=$dp)"
}

/** Glance's PaddingDimension is built from a Dp. */
fun PaddingDimension(dp: Dp) = PaddingDimension(dp.value)

/**
 * No absolute left and right sides, which Glance's PaddingModifier keeps apart from start and end.
 */
class PaddingModifier(val start: PaddingDimension, val top: PaddingDimension, val end: PaddingDimension, val bottom: PaddingDimension) : GlanceModifier.Element {
    override fun toString() = "PaddingModifier(start=$start, top=$top, end=$end, bottom=$bottom)"
}

fun GlanceModifier.fillMaxWidth(): GlanceModifier = then(WidthModifier(Dimension.Fill))

fun GlanceModifier.fillMaxSize(): GlanceModifier = fillMaxWidth().then(HeightModifier(Dimension.Fill))

class Alignment(val horizontal: Horizontal, val vertical: Vertical) {
    class Horizontal(val value: Int) {
        override fun toString() = format(value)

        companion object {
            @JvmStatic
            fun format(value: Int) = when (value) { 0 -> "Start"; 1 -> "CenterHorizontally"; 2 -> "End"; else -> "Horizontal($value)" }
        }
    }

    class Vertical(val value: Int) {
        override fun toString() = when (value) { 0 -> "Top"; 1 -> "CenterVertically"; 2 -> "Bottom"; else -> "Vertical($value)" }
    }

    override fun toString() = "Alignment(horizontal=$horizontal, vertical=$vertical)"

    // Only Center and CenterStart exist; Glance names all nine combinations, TopStart through
    // BottomEnd.
    companion object {
        @JvmField
        val Center = Alignment(Horizontal(1), Vertical(1))

        @JvmField
        val CenterStart = Alignment(Horizontal(0), Vertical(1))
    }
}

/** Column, Row and Box nodes; [kind] tells them apart in the tree. */
class EmittableLayout(val kind: String) : EmittableWithChildren() {
    override var modifier: GlanceModifier = GlanceModifier
    var alignment: Any? = null

    override fun copy(): Emittable = EmittableLayout(kind).also {
        it.modifier = modifier
        it.alignment = alignment
        children.mapTo(it.children) { child -> child.copy() }
    }

    override fun toString() = "Emittable$kind(modifier=$modifier, alignment=$alignment, children=[\n${childrenToString()}\n])"
}

class EmittableSpacer : Emittable {
    override var modifier: GlanceModifier = GlanceModifier

    override fun copy(): Emittable = EmittableSpacer().also { it.modifier = modifier }

    override fun toString() = "EmittableSpacer(modifier=$modifier)"
}

/** The scope Column / Row content runs in; Glance's ColumnScope / RowScope. */
object LayoutScope

private fun layout(kind: String, modifier: GlanceModifier?, alignment: Any, composer: Composer, content: () -> Unit) =
    emitNode(composer, kind.hashCode(), { EmittableLayout(kind) }, { it.modifier = modifier ?: GlanceModifier; it.alignment = alignment }, content)

fun Column(modifier: GlanceModifier?, verticalAlignment: Int, horizontalAlignment: Int, content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int) =
    layout("Column", modifier, Alignment(Alignment.Horizontal(horizontalAlignment), Alignment.Vertical(verticalAlignment)), composer) { content(LayoutScope, composer, 0) }

fun Row(modifier: GlanceModifier?, horizontalAlignment: Int, verticalAlignment: Int, content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int) =
    layout("Row", modifier, Alignment(Alignment.Horizontal(horizontalAlignment), Alignment.Vertical(verticalAlignment)), composer) { content(LayoutScope, composer, 0) }

/** Glance's composable form: the content last, the composer implicit. */
@Composable
@JvmName("RowContent")
fun Row(modifier: GlanceModifier?, horizontalAlignment: Int, verticalAlignment: Int, content: @Composable LayoutScope.() -> Unit) =
    Row(modifier, horizontalAlignment, verticalAlignment, { scope, c, changed -> (content as ComposableLambda).invoke(scope, c, changed) }, currentComposer, 0)

/** Glance's Box content has no scope receiver. */
fun Box(modifier: GlanceModifier?, contentAlignment: Alignment, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    layout("Box", modifier, contentAlignment, composer) { content(composer, 0) }

fun Spacer(modifier: GlanceModifier?, composer: Composer, changed: Int) =
    emitNode(composer, 0x5370, ::EmittableSpacer, { it.modifier = modifier ?: GlanceModifier })
