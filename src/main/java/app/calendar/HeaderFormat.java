package app.calendar;

import app.calendar.widget.DayCell;

/**
 * Formats the header title shown for a month.
 */
public interface HeaderFormat {
    CharSequence formatHeader(DayCell target);

    /**
     * Shared default instance, created when this interface is first initialized.
     */
    HeaderFormat MONTH_YEAR_FORMATTER = new MonthYearFormatter();
}
