/*
 * Carries four import counts as a value type. equals, hashCode and toString each use all four
 * fields, so two summaries with the same counts are equal and hash alike.
 */
package app.notes.store;

public final class TextImportSummary {
    public final int inserted;
    public final int skippedEmpty;
    public final int skippedTooLarge;
    public final int skippedUnreadable;

    public TextImportSummary(int inserted, int skippedEmpty, int skippedTooLarge, int skippedUnreadable) {
        this.inserted = inserted;
        this.skippedEmpty = skippedEmpty;
        this.skippedTooLarge = skippedTooLarge;
        this.skippedUnreadable = skippedUnreadable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextImportSummary)) return false;
        TextImportSummary that = (TextImportSummary) other;
        return (this.inserted == that.inserted)
                && (this.skippedEmpty == that.skippedEmpty)
                && (this.skippedTooLarge == that.skippedTooLarge)
                && (this.skippedUnreadable == that.skippedUnreadable);
    }

    @Override
    public int hashCode() {
        // For (2, 0, 1, 0) the hash runs 2, then 31*2+0 = 62, then 31*62+1 = 1923, then 31*1923+0
        // = 59613. Very large counts wrap in int arithmetic, which still keeps the hash consistent
        // with equals.
        int result = inserted;
        result = 31 * result + skippedEmpty;
        result = 31 * result + skippedTooLarge;
        result = 31 * result + skippedUnreadable;
        return result;
    }

    @Override
    public String toString() {
        // For example, this prints TextImportSummary(inserted=2, skippedEmpty=0,
        // skippedTooLarge=1, skippedUnreadable=0).
        return "TextImportSummary(inserted=" + inserted + ", skippedEmpty=" + skippedEmpty + ", " +
                "skippedTooLarge=" + skippedTooLarge + ", skippedUnreadable=" + skippedUnreadable + ")";
    }
}
