package app.parent.nav;

import com.ixvitia.parent.models.TimelineData;

import java.util.Comparator;

public final class TimelineDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return h.a0.w.a(Long.valueOf(((TimelineData) second).getTimeMillis()), Long.valueOf(((TimelineData) first).getTimeMillis()));
    }
}
