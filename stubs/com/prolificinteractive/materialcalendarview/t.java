// Stand-in for the obfuscated name the app uses for material-calendarview's OnDateSelectedListener (the library
// is not served in a version the app fits, see MaterialCalendarView): A is told the day picked.
package com.prolificinteractive.materialcalendarview;

public interface t {
    void A(b day);
}
