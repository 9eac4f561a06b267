/*
 * Comparator that orders coupes newest first by the value parseDate returns.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CoupeComparator implements Comparator {
    CoupeComparator() {
    }

    // Descending order
    @Override
    public int compare(Object first, Object second) {
        // compareValues ranks null below any value, so coupes whose parseDate returns null sort
        // last.
        return ComparisonsKt.compareValues(((CoupeModel) second).parseDate(), ((CoupeModel) first).parseDate());
    }
}
