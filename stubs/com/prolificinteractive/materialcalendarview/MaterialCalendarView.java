// Replacement for MaterialCalendarView (com.prolificinteractive:material-calendarview: the registry serves only
// 1.4.3, built on the old Android support library and without the obfuscated members the app names): a plain
// view that keeps what the app gives it. x is its list of day decorators and f the pager adapter that applies
// them (e); a adds a decorator; the date listener (t), the month listener (u), the selected day and the shown
// month are kept; j2 is its state (p), which holds the display mode. No days are drawn or picked here, so neither
// listener is called.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class MaterialCalendarView extends View {
    public final ArrayList<DayViewDecorator> x = new ArrayList<>();
    public final e f = new e(this);
    private t dateListener;
    private u monthListener;
    private CalendarDay selectedDate, currentDate;
    public p j2 = new p(this, null, null);

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(DayViewDecorator decorator) {
        x.add(decorator);
        f.p = x;
        f.d();
    }

    public void setOnDateChangedListener(t listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(u listener) {
        monthListener = listener;
    }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        invalidate();
    }

    public void setCurrentDate(CalendarDay day) {
        currentDate = day;
        invalidate();
    }
}
