package app.calendar;

import java.util.Locale;

import app.calendar.widget.DayCell;

/**
 * Default day number formatter.
 */
public class DayNumberFormatter implements DayNumberFormat {
    public final p.c.a.p.a formatter;

    public DayNumberFormatter() {
        // The default locale is captured once here, so later locale changes do not affect this
        // formatter.
        this.formatter = p.c.a.p.a.a("d", Locale.getDefault());
    }

    /**
     * Extracts the day number from a cell and formats it as a {@link String}.
     */
    public String formatDayNumber(DayCell cell) {
        return formatter.a(cell.date);
    }
}
