/*
 * Compares notes, deleted notes or sort entries according to kind, casting each value to the type
 * its kind expects.
 */
package app.notes.store;

import kotlin.comparisons.ComparisonsKt;

import com.solvolia.android.data.notes.DeletedNote;
import com.solvolia.android.data.notes.SolvoLia;

import sorting.SortEntry;

import java.util.Comparator;

public final class NoteComparator implements Comparator {
    public final int kind;
    public NoteComparator(int kind) { this.kind = kind; }
    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                // Passing b first puts pinned notes ahead: if a is pinned and b is not,
                // compareValues(false, true) is negative, so a sorts first.
                return ComparisonsKt.compareValues(((SolvoLia) b).isPinned, ((SolvoLia) a).isPinned);
            case 1:
                // The same reversed order applies here, so the later deletedAt sorts first.
                return ComparisonsKt.compareValues(((DeletedNote) b).getDeletedAt(), ((DeletedNote) a).getDeletedAt());
            default:
                return ComparisonsKt.compareValues(((SortEntry) a).sortKey, ((SortEntry) b).sortKey);
        }
    }
}
