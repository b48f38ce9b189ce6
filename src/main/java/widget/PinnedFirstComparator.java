/*
 * Comparator for NoteWidget.update. Booleans order false before true, so swapping the arguments
 * puts a pinned note first: compare(pinned, unpinned) is compareValues(false, true), which is
 * negative.
 */
package widget;

import kotlin.comparisons.ComparisonsKt;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.Comparator;

/** Orders notes by isPinned in reverse order. */
public final class PinnedFirstComparator implements Comparator {
    /**
     * Passing second before first is what reverses the order.
     */
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SolvoLia) second).isPinned, ((SolvoLia) first).isPinned);
    }
}
