package app.calendar;

/**
 * Holds the default day number formatter.
 */
public interface DayNumberFormat {

    /**
     * Shared instance; its formatter captures the default locale when this interface initializes.
     */
    DayNumberFormat DAY_FORMATTER = new DayNumberFormatter();
}
