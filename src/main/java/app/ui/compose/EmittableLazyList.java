/*
 * Glance emittable node for a lazy list that holds a replaceable modifier, an int horizontal
 * alignment and a list of child emittables. copy builds a new node with the same modifier and
 * alignment and fills its child list with each child's own copy() result, so adding or removing
 * children on the copy leaves the original's list unchanged. toString renders the alignment
 * through Alignment.Horizontal.format and nests the children's text.
 */
package app.ui.compose;

import androidx.glance.Emittable;
import androidx.glance.EmittableWithChildren;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class EmittableLazyList extends EmittableWithChildren {
    public GlanceModifier modifier = GlanceModifier.Companion;
    public int horizontalAlignment = 0;

    public EmittableLazyList() {
        // Passes the largest int as the depth limit, so nesting under this node is not capped, and
        // sets the base class's reset-depth flag for children.
        super(Integer.MAX_VALUE, true);
    }

    @Override
    public GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Emittable copy() {
        EmittableLazyList emittableLazyList = new EmittableLazyList();
        emittableLazyList.modifier = this.modifier;
        emittableLazyList.horizontalAlignment = this.horizontalAlignment;
        ArrayList children = emittableLazyList.children;
        ArrayList sourceChildren = this.children;
        // collectionSizeOrDefault returns the real size for a Collection and falls back to 10
        // otherwise, so three children give a capacity of 3.
        ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceChildren, 10));
        Iterator it = sourceChildren.iterator();
        while (it.hasNext()) {
            copies.add(((Emittable) it.next()).copy());
        }
        children.addAll(copies);
        return emittableLazyList;
    }

    @Override
    public String toString() {
        // activityOptions is always printed as null because this class has no such field.
        return "EmittableLazyList(modifier=" + this.modifier + ", horizontalAlignment=" + Alignment.Horizontal.format(this.horizontalAlignment) + ", activityOptions=null, children=[\n" + childrenToString() + "\n])";
    }
}
