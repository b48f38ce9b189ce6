/*
 * Immutable holder of one Comparable key; it defines no ordering of its own.
 */
package sorting;

/**
 * An element ordered by its sort key, as NoteComparator's default kind compares them.
 */
public final class SortEntry {
    public final Comparable sortKey;

    public SortEntry(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
