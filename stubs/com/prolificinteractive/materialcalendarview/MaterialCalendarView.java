// Replacement for MaterialCalendarView (com.prolificinteractive:material-calendarview: the registry serves only
// 1.4.3, built on the old Android support library and without the obfuscated members the app names): a plain
// view that keeps what the app gives it. x is its list of day decorators and f the pager adapter that applies
// them (e); a adds a decorator; the date listener (t), the month listener (u), the selected day and the shown
// month are kept (addDecorator is a, removeDecorators takes them all off); j2 is its state (p), which holds the display mode. It draws the shown month (or this month),
// each day's number over what its decorators set; a tap on a day picks it and tells the date listener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

public class MaterialCalendarView extends View {
    public final ArrayList<DayViewDecorator> x = new ArrayList<>();
    public final e f = new e(this);
    private t dateListener;
    private u monthListener;
    private CalendarDay selectedDate, currentDate;
    public p j2 = new p(this, null, null);
    // The month pager (e) and its next (d_2) and previous (c_2) arrows, whose taps the app's ClickDispatcher
    // handles; this view draws one month itself, so the pager has no pages
    public final androidx.viewpager.widget.ViewPager e = new androidx.viewpager.widget.ViewPager(getContext());
    public final android.widget.ImageView d_2 = new android.widget.ImageView(getContext());
    public final android.widget.ImageView c_2 = new android.widget.ImageView(getContext());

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

    public void addDecorator(DayViewDecorator decorator) {
        a(decorator);
    }

    public void removeDecorators() {
        x.clear();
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

    /** What the decorators that mark the day set on it, in the order they were added. */
    public DayViewFacade decorationOf(b day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : x)
            if (decorator.shouldDecorate(day))
                decorator.decorate(facade);
        return facade;
    }

    private Calendar shownMonth() {
        Calendar month = Calendar.getInstance();
        if (currentDate != null)
            month.set(((b) currentDate).a.a_2, ((b) currentDate).a.b_2 - 1, 1);
        month.set(Calendar.DAY_OF_MONTH, 1);
        return month;
    }

    /** A tap on a day of the shown month selects it and tells the date listener. */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getAction() != android.view.MotionEvent.ACTION_UP || getWidth() == 0)
            return true;
        Calendar month = shownMonth();
        int slot = ((int) (event.getY() / (getHeight() / 7f)) - 1) * 7 + (int) (event.getX() / (getWidth() / 7f));
        int day = slot - (month.get(Calendar.DAY_OF_WEEK) - 1) + 1;
        if (slot >= 0 && day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            setSelectedDate(new b(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day));
            if (dateListener != null)
                dateListener.A((b) selectedDate);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar month = shownMonth();
        float cell = getWidth() / 7f, row = getHeight() / 7f;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.BLACK);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(row / 2.5f);
        canvas.drawText(String.format(java.util.Locale.ENGLISH, "%tB %<tY", month), getWidth() / 2f, row * 0.65f, text);
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            int slot = offset + day - 1;
            float left = slot % 7 * cell, top = (slot / 7 + 1) * row;
            b date = new b(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
            DayViewFacade facade = decorationOf(date);
            if (facade.background != null) {
                facade.background.setBounds((int) left + 2, (int) top + 2, (int) (left + cell) - 2, (int) (top + row) - 2);
                facade.background.draw(canvas);
            }
            text.setFakeBoldText(date.equals(selectedDate));
            canvas.drawText(Integer.toString(day), left + cell / 2, top + row * 0.65f, text);
        }
    }
}
