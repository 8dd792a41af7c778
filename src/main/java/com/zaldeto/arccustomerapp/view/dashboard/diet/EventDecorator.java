/*
 * A MaterialCalendarView decorator: the calendar calls shouldDecorate for each day and applies
 * decorate to the days that return true, drawing the circle_outline drawable behind them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.b;
import com.ydl.gsfitness.R;

import java.util.Collection;

/**
 * Marks the calendar's days that are in days (CalendarDay items) with a circle; kind 0 marks the order calendar's
 * order days.
 */
public final class EventDecorator implements DayViewDecorator {
    public final Collection days;
    public final Context context;
    public final int kind;

    public EventDecorator(Collection days, Context context, int kind) {
        this.days = days;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean shouldDecorate(b day) {
        // Matching relies on the day type's equals, so days must hold values equal to the ones the
        // calendar passes in.
        return days.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_outline));
    }
}
