/*
 * Orders StopItem objects by ascending sequence number; any element that is not a StopItem raises
 * a ClassCastException.
 */
package app.auth;

import com.ixvitia.parent.models.StopItem;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class StopOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {

        return ComparisonsKt.compareValues(Integer.valueOf(((StopItem) first).getSequence()), Integer.valueOf(((StopItem) second).getSequence()));
    }
}
