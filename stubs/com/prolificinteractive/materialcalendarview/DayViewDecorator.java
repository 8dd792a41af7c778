// Stand-in for material-calendarview's DayViewDecorator (the library is not served in a version the app fits, see
// MaterialCalendarView); the app's code never names it: a decorator that the calendar's a takes, saying which
// days it marks (shouldDecorate) and how (decorate).
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(b day);

    void decorate(DayViewFacade view);
}
