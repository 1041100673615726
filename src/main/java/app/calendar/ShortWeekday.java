/*
 * Labels weekday headers with the short display name, looking up the default locale on every call.
 */
package app.calendar;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

/**
 * Default weekday name formatter.
 */
public final class ShortWeekday implements WeekdayFormat
{
    @Override
    public CharSequence formatDay(DayOfWeek day)
    {
        return day.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
