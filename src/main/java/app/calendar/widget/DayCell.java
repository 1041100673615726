package app.calendar.widget;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar, as the formatters in app.calendar read it.
 */
public final class DayCell {
    public final LocalDate date;

    public DayCell(LocalDate date) {
        this.date = date;
    }
}
