// Stands in for androidx.glance.appwidget.lazy (Glance is not served here): LazyColumn composes its
// items into the project's app.ui.compose nodes (EmittableLazyList / EmittableLazyListItem).
package androidx.glance.appwidget.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.GlanceModifier
import androidx.glance.emitNode
import androidx.glance.layout.Alignment
import app.ui.compose.AdapterFactory
import app.ui.compose.ComposeRenderer
import app.ui.compose.FieldSetter
import app.ui.compose.ItemFactory
import app.ui.compose.LazyItemContent

/** The scope an item's content runs in. */
object LazyItemScope

class LazyListScope {
    internal val items = ArrayList<Pair<Long, (Any?, Composer, Int) -> Any?>>()

    /**
     * itemId is required here and in items; Glance gives both a reserved default id.
     */
    fun item(itemId: Long, content: (Any?, Composer, Int) -> Any?) {
        items.add(itemId to content)
    }

    /** [itemContent] is a LazyItemScope.(index) composable lambda. */
    fun items(count: Int, itemId: (Int) -> Long, itemContent: ComposableLambda) {
        for (index in 0 until count) item(itemId(index), LazyItemContent(itemContent, index))
    }
}

fun LazyColumn(modifier: GlanceModifier, horizontalAlignment: Int, content: (Any?) -> Any?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x1a2c)
    emitNode(c, 0x1a2d, AdapterFactory, {
        FieldSetter.modifierSetter(it, modifier)
        FieldSetter.horizontalAlignmentSetter(it, Alignment.Horizontal(horizontalAlignment))
    }) {
        val scope = LazyListScope().also { content(it) }
        scope.items.forEachIndexed { index, (itemId, itemContent) ->
            emitNode(c, index, ItemFactory, {
                FieldSetter.keySetter(it, itemId)
                FieldSetter.alignmentSetter(it, Alignment.CenterStart)
            }) { itemContent(LazyItemScope, c, 0) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(ComposeRenderer(modifier, horizontalAlignment, content, changed) as (Composer, Int) -> Unit)
}

/** Glance's composable form: the composer implicit. */
@Composable
@JvmName("LazyColumnContent")
fun LazyColumn(modifier: GlanceModifier, horizontalAlignment: Int, content: (Any?) -> Any?) =
    LazyColumn(modifier, horizontalAlignment, content, currentComposer, 0)
