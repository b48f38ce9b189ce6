/*
 * Glance emittable for one entry of a lazy list, carrying a long key, an alignment, a modifier and
 * child emittables. A new item starts out aligned CenterStart and filling the available width.
 * copy creates a fresh item and fills its own child list with each child's copy() result, so the
 * two items never share a list. The key is kept only as data here and is not shown by toString.
 */
package app.ui.compose;

import androidx.glance.Emittable;
import androidx.glance.EmittableWithChildren;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class EmittableLazyListItem extends EmittableWithChildren {
    /**
     * Stays 0 until a caller assigns it; within this class only copy reads it.
     */
    public long key;

    public Alignment alignment;
    public GlanceModifier modifier;

    public EmittableLazyListItem() {
        super();
        Alignment defaultAlignment = Alignment.CenterStart;
        this.alignment = defaultAlignment;
        // A new item starts with the default alignment and a size modifier built from
        // Dimension.Fill (full width).
        this.modifier = GlanceModifier.Companion.then(new WidthModifier(Dimension.Fill.INSTANCE));
    }

    /**
     * Replaces the whole chain, so the full-width default set in the constructor is lost unless
     * the new modifier includes its own width.
     */
    @Override
    public final void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final Emittable copy() {
        EmittableLazyListItem emittableLazyListItem = new EmittableLazyListItem();
        // key is copied by value, and alignment and modifier by reference.
        emittableLazyListItem.key = this.key;
        emittableLazyListItem.alignment = this.alignment;
        emittableLazyListItem.modifier = this.modifier;
        ArrayList children = emittableLazyListItem.children;
        ArrayList sourceChildren = this.children;
        // Capacity equals the current child count when the source is a Collection, and 10 only as
        // a fallback.
        ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceChildren, 10));
        Iterator it = sourceChildren.iterator();
        while (it.hasNext()) {
            copies.add(((Emittable) it.next()).copy());
        }
        children.addAll(copies);
        return emittableLazyListItem;
    }

    @Override
    public final String toString() {
        // The key is left out, so two items differing only by key print the same.
        return "EmittableLazyListItem(modifier=" + this.modifier + ", alignment=" + this.alignment + ", children=[\n" + childrenToString() + "\n])";
    }
}
