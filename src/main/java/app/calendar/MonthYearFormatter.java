/*
 * Produces the month header as the full month name and year from one formatter built at
 * construction.
 */
package app.calendar;

import app.calendar.widget.DayCell;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Default header format formatter.
 */
public class MonthYearFormatter implements HeaderFormat {
    public final DateTimeFormatter formatter;

    public MonthYearFormatter() {
        // The default locale is fixed here, so later locale changes are not applied.
        formatter = DateTimeFormatter.ofPattern("LLLL yyyy");
    }

    @Override
    public CharSequence formatHeader(DayCell target) {
        return formatter.format(target.date);
    }
}
