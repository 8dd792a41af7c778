// Stand-in for the obfuscated name the app uses for material-calendarview's OnMonthChangedListener (the library
// is not served in a version the app fits, see MaterialCalendarView): f is told a day of the month now shown.
package com.prolificinteractive.materialcalendarview;

public interface u {
    void f(b day);
}
