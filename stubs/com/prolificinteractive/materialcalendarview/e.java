// Stand-in for the obfuscated name the app uses for material-calendarview's CalendarPagerAdapter (the library is
// not served in a version the app fits, see MaterialCalendarView): p is its list of day decorators and d()
// invalidateDecorators, which redraws the calendar.
package com.prolificinteractive.materialcalendarview;

import java.util.List;

public final class e {
    private final MaterialCalendarView calendar;
    public List p;

    e(MaterialCalendarView calendar) {
        this.calendar = calendar;
    }

    public void d() {
        calendar.invalidate();
    }
}
