package app.auth;

import com.ixvitia.parent.models.StopItem;
import h.a0.w;

import java.util.Comparator;

public final class StopOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {

        return w.a(Integer.valueOf(((StopItem) first).getSequence()), Integer.valueOf(((StopItem) second).getSequence()));
    }
}
