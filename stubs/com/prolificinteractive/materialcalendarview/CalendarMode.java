// Stand-in for material-calendarview's CalendarMode (the library is not served in a version the app fits, see
// MaterialCalendarView): a calendar shows a month or a week at a time.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS, WEEKS
}
