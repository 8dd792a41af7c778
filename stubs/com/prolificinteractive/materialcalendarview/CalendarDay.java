// Stand-in for material-calendarview's CalendarDay (the library is not served in a version the app fits, see
// MaterialCalendarView), which the app names by its obfuscated name b too: b is this class. from gives the day of a
// ThreeTen LocalDate, or of a year, month (1-12) and day.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public abstract class CalendarDay {

    public static CalendarDay from(LocalDate date) {
        return new b(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public static CalendarDay from(int year, int month, int day) {
        return new b(year, month, day);
    }
}
