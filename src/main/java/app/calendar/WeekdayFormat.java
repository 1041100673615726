package app.calendar;

import org.threeten.bp.DayOfWeek;

/**
 * Formats the labels of the day-of-week headers.
 */
public interface WeekdayFormat {
    /**
     * Returns the label for the given day of week.
     *
     * @param day the day of week
     */
    CharSequence formatDay(DayOfWeek day);

    /**
     * Formats the day with the short weekday name of the default locale.
     */
    WeekdayFormat SHORT_WEEKDAY_FORMATTER = new ShortWeekday();
}
