package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.b;

import java.util.List;

/**
 * Marks the check-ins screen's calendar days in dates: kind 1 the days with a recorded workout,
 * kind 0 the days with a check-in only.
 */
public final class DayDecorator implements DayViewDecorator {
    public final List<b> dates;
    public final Context context;
    public final int kind;

    public DayDecorator(List<b> dates, Context context, int kind) {
        this.dates = dates;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean shouldDecorate(b day) {
        return dates.contains(day);
    }
}
