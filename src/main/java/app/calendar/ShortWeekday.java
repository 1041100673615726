package app.calendar;

import java.util.Locale;

import p.c.a.p.j_2;

/**
 * Default weekday name formatter.
 */
public final class ShortWeekday implements WeekdayFormat
{
    @Override
    public CharSequence formatDay(p.c.a.a day)
    {
        // The default locale is read on every call, so locale changes take effect immediately.
        return day.a(j_2.SHORT, Locale.getDefault());
    }
}
