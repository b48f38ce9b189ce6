package app.ui.compose;

import app.context.Emittable;
import app.context.LazyEmittable;
import app.context.Modifier2;

import collections.CollectionsKt;

import dimensions.DimensionValue;

import helpers.WithContextHelper;

import layout.Alignment2;
import layout.SizeModifier;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One item of a lazy list. Its key is 0 until set.
 */
public final class EmittableLazyListItem extends LazyEmittable {
    public long key;

    public Alignment2 alignment;
    public Modifier2 modifier;

    public EmittableLazyListItem() {
        super(0, false, 3);
        Alignment2 defaultAlignment = Alignment2.DEFAULT;
        this.alignment = defaultAlignment;
        // A new item starts with the default alignment and a size modifier built from
        // DimensionValue.DEFAULT.
        this.modifier = WithContextHelper.toModifier(new SizeModifier(DimensionValue.DEFAULT));
    }

    @Override
    public final void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Modifier2 getModifier() {
        return this.modifier;
    }

    @Override
    public final Emittable copy() {
        EmittableLazyListItem emittableLazyListItem = new EmittableLazyListItem();
        // key is copied by value, and alignment by reference.
        emittableLazyListItem.key = this.key;
        emittableLazyListItem.alignment = this.alignment;
        ArrayList children = emittableLazyListItem.children;
        ArrayList sourceChildren = this.children;
        // Children are copied one by one through their own copy(), in the same order.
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
        return "EmittableLazyListItem(modifier=" + this.modifier + ", alignment=" + this.alignment + ", children=[\n" + childrenToString() + "\n])";
    }
}
