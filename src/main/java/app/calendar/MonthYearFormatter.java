package app.calendar;

import app.calendar.widget.DayCell;

/**
 * Default header format formatter.
 */
public class MonthYearFormatter implements HeaderFormat {
    public final p.c.a.p.a formatter;

    public MonthYearFormatter() {
        // Unlike DayNumberFormatter, no locale is passed to this formatter.
        formatter = p.c.a.p.a.a("LLLL yyyy");
    }

    @Override
    public CharSequence formatHeader(DayCell target) {
        return formatter.a(target.date);
    }
}
