/*
 * Wraps a LinkedHashMap and delegates equality, hash code and text to it. Two ValueMaps with the
 * same entries are therefore equal even if those entries were inserted in a different order.
 */
package app.ui.modifier;

import java.util.LinkedHashMap;

public final class ValueMap {
    public final LinkedHashMap values;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueMap) {
            return this.values.equals(((ValueMap) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }

    public ValueMap(LinkedHashMap linkedHashMap) {
        this.values = linkedHashMap;
    }
}
