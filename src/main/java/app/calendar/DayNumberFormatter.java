package app.calendar;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

import app.calendar.widget.DayCell;

/**
 * Default day number formatter.
 */
public class DayNumberFormatter implements DayNumberFormat {
    public final DateTimeFormatter formatter;

    public DayNumberFormatter() {
        // The default locale is captured once here, so later locale changes do not affect this
        // formatter.
        this.formatter = DateTimeFormatter.ofPattern("d", Locale.getDefault());
    }

    /**
     * Extracts the day number from a cell and formats it as a {@link String}.
     */
    public String formatDayNumber(DayCell cell) {
        return formatter.format(cell.date);
    }
}
