package app.calendar;

import org.threeten.bp.DayOfWeek;

/**
 * Labels the weekday headers from a fixed array of seven labels.
 */
public class WeekdayNames implements WeekdayFormat {
    public final CharSequence[] labels;

    public WeekdayNames(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        // Exactly seven labels are required, one per weekday, because formatDay indexes them by
        // day number minus one.
        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        // The caller's array is stored without copying.
        this.labels = labels;
    }

    @Override
    public CharSequence formatDay(DayOfWeek day) {
        // day numbers start at 1
        return labels[day.getValue() - 1];
    }
}
