// Stand-in for material-calendarview's DayViewFacade (the library is not served in a version the app fits, see
// MaterialCalendarView): what a decorator sets on the days it marks; the calendar draws the background behind the
// day's number.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public final class DayViewFacade {
    public Drawable background;

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }
}
