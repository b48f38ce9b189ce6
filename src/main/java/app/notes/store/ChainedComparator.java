/*
 * Orders two values by a wrapped comparator and, when that reports a tie, by a fixed second key
 * chosen by kind. Kind 0, and every kind other than 1 and 2, compares SolvoLia notes and falls
 * back to updatedAt descending. Kinds 1 and 2 compare Strings and fall back to natural string
 * order. The delegate must be of the type its kind casts to, or compare throws ClassCastException.
 */
package app.notes.store;

import kotlin.comparisons.ComparisonsKt;

import app.ui.notes.MapValueComparator;
import com.solvolia.android.data.notes.SolvoLia;
import widget.PinnedFirstComparator;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator delegate;
    public ChainedComparator(Comparator delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override
    public final int compare(Object a, Object b) {
        // Ties in the delegate's order are broken by a second key.
        switch (kind) {
            case 0: {
                int cmp = ((NoteComparator) delegate).compare(a, b);
                // b is passed first, so the newer note wins: updatedAt 100 for a and 200 for b
                // gives a positive result, and b sorts ahead.
                return cmp == 0 ? ComparisonsKt.compareValues(((SolvoLia) b).updatedAt, ((SolvoLia) a).updatedAt) : cmp;
            }
            case 1: {
                int cmp = ((MapValueComparator) delegate).compare(a, b);
                return cmp == 0 ? ComparisonsKt.compareValues((String) a, (String) b) : cmp;
            }
            case 2: {
                int cmp = ((MapValueComparator) delegate).compare(a, b);
                return cmp == 0 ? ComparisonsKt.compareValues((String) a, (String) b) : cmp;
            }
            default: {
                int cmp = ((PinnedFirstComparator) delegate).compare(a, b);
                return cmp == 0 ? ComparisonsKt.compareValues(((SolvoLia) b).updatedAt, ((SolvoLia) a).updatedAt) : cmp;
            }
        }
    }
}
