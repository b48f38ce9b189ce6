// Stands in for androidx.glance.Emittable / EmittableWithChildren (Glance is not served here): the nodes
// a widget's composition emits; the tree is what the launcher would turn into RemoteViews.
package androidx.glance

interface Emittable {
    var modifier: GlanceModifier

    fun copy(): Emittable
}

abstract class EmittableWithChildren(
    internal var maxDepth: Int = Int.MAX_VALUE,
    internal val resetsDepth: Boolean = false,
) : Emittable {
    @JvmField
    val children: ArrayList<Emittable> = ArrayList()

    protected fun childrenToString(): String =
        children.joinToString(",\n").prependIndent("  ")
}

/** Background colour of a node. */
class BackgroundModifier(val colorProvider: androidx.glance.unit.ColorProvider) : GlanceModifier.Element {
    override fun toString() = "BackgroundModifier(colorProvider=$colorProvider)"
}
