/*
 * A SyncResult holding three counts, with value equality, a matching hash and a readable string
 * over all three.
 */
package app.notes.store;

public final class SuccessResult extends SyncResult {
    public final int added;
    public final int updated;
    public final int skipped;

    public SuccessResult(int added, int updated, int skipped) {
        this.added = added;
        this.updated = updated;
        this.skipped = skipped;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof accepts only SuccessResult itself. Results of any
        // other SyncResult type never equal one.
        if (!(other instanceof SuccessResult)) return false;
        
        SuccessResult that = (SuccessResult) other;
        return this.added == that.added
                && this.updated == that.updated
                && this.skipped == that.skipped;
    }

    @Override
    public int hashCode() {
        // For added 1, updated 2 and skipped 3, the hash runs 1, then 31*1+2 = 33, then 31*33+3 =
        // 1026.
        int result = Integer.hashCode(added);
        result = 31 * result + Integer.hashCode(updated);
        result = 31 * result + Integer.hashCode(skipped);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Success(added=")
                .append(added)
                .append(", updated=")
                .append(updated)
                .append(", skipped=")
                .append(skipped)
                .append(")").toString();
    }
}
