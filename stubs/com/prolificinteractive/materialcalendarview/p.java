// Stand-in for the obfuscated name the app uses for material-calendarview's State and its StateBuilder (the library
// is not served in a version the app fits, see MaterialCalendarView): h is the calendar and b_2 its display mode;
// a builder made from a state starts from its mode, and b() commits it to the calendar.
package com.prolificinteractive.materialcalendarview;

public final class p {
    public final MaterialCalendarView h;
    public CalendarMode b_2;

    public p(MaterialCalendarView calendar, p state, Object unused) {
        h = calendar;
        b_2 = state == null ? CalendarMode.MONTHS : state.b_2;
    }

    public void b() {
        h.j2 = this;
        h.invalidate();
    }
}
