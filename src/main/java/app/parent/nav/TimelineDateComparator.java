/*
 * Orders timeline items newest first by comparing the second item's time before the first's; items
 * with times 100 and 200 sort as 200, then 100.
 */
package app.parent.nav;

import com.ixvitia.parent.models.TimelineData;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TimelineDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Long.valueOf(((TimelineData) second).getTimeMillis()), Long.valueOf(((TimelineData) first).getTimeMillis()));
    }
}
