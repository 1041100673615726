/*
 * Builds a month header from a caller-supplied array of month names, checked at construction,
 * followed by a space and the numeric year.
 */
package app.calendar;

import android.text.SpannableStringBuilder;

import app.calendar.widget.DayCell;

/**
 * Formats the header labels with month names that can be customized.
 */
public class MonthLabelFormatter implements HeaderFormat {
    public final CharSequence[] monthNames;

    public MonthLabelFormatter(CharSequence[] monthNames) {
        if (monthNames == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        // Arrays longer than twelve are accepted, but entries past index 11 are never read.
        if (monthNames.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.monthNames = monthNames;
    }

    @Override
    public CharSequence formatHeader(DayCell target) {
        // Month value 3 selects monthNames[2], so the result is that name, a space, then the year
        // digits.
        return new SpannableStringBuilder()
                        .append(monthNames[target.date.getMonthValue() - 1])
                        .append(" ")
                        .append(String.valueOf(target.date.getYear()));
    }
}
