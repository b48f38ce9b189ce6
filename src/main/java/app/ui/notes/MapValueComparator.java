/*
 * Comparator over String keys that ranks them by Integer values looked up in a shared map, for
 * sorting tags by their stored order.
 */
package app.ui.notes;

import java.util.Comparator;
import java.util.Map;

public final class MapValueComparator implements Comparator {
    /**
     * Selects a branch in compare; each branch reads the map the same way.
     */
    public final int variant;
    public final Map $tagOrder;

    public MapValueComparator(Map map, int variant) {
        this.variant = variant;
        this.$tagOrder = map;
    }

    // Orders keys by their mapped value, highest first; missing keys count as 0
    @Override
    public final int compare(Object first, Object second) {
        int i = this.variant;
        Map map = this.$tagOrder;
        switch (i) {
            case 0:
                Integer num = (Integer) map.get((String) second);
                // A key absent from the map gets null, which falls back to 0, so tags without an
                // entry sort together with tags stored as 0.
                int secondValue = num != null ? num.intValue() : 0;
                Integer num2 = (Integer) map.get((String) first);
                // The second key's value is passed first, reversing natural order: with work=5 and
                // home=2, compare(work, home) becomes compareValues(2, 5), which is negative, so
                // work sorts ahead.
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(secondValue), Integer.valueOf(num2 != null ? num2.intValue() : 0));
            default:
                Integer num3 = (Integer) map.get((String) second);
                int intValue = num3 != null ? num3.intValue() : 0;
                Integer num4 = (Integer) map.get((String) first);
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(intValue), Integer.valueOf(num4 != null ? num4.intValue() : 0));
        }
    }
}
