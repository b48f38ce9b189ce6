// Stands in for Glance's applier and node emission (Glance is not served here): composition puts
// Emittable nodes into the tree under a root. The node functions take the Composer explicitly, in
// the form the compose compiler gives Glance's composables, so Java and the Kotlin lambdas call them.
package androidx.glance

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composer

class EmittableApplier(root: EmittableWithChildren) : AbstractApplier<Emittable>(root) {
    /**
     * There is no maxDepth check here, whereas Glance's applier rejects nesting deeper than the
     * root's maxDepth and sets each child container's depth.
     */
    override fun insertTopDown(index: Int, instance: Emittable) {
        (current as EmittableWithChildren).children.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: Emittable) {}

    override fun remove(index: Int, count: Int) {
        (current as EmittableWithChildren).children.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        (current as EmittableWithChildren).children.move(from, to, count)
    }

    override fun onClear() {
        (root as EmittableWithChildren).children.clear()
    }
}

/** Emits one node made by [factory], sets it up with [update], then emits [content] inside it. */
@Suppress("UNCHECKED_CAST")
fun <T : Emittable> emitNode(composer: Composer, key: Int, factory: () -> T, update: (T) -> Unit, content: (() -> Unit)? = null) {
    composer.startReplaceGroup(key)
    composer.startNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    composer.apply<Unit, T>(Unit) { update(this) }
    content?.invoke()
    composer.endNode()
    composer.endReplaceGroup()
}
