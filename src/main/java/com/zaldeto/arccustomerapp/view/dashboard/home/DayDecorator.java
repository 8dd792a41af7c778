package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.b;

import com.ydl.gsfitness.R;

import java.util.List;

/**
 * Marks the check-ins screen's calendar days in dates: kind 1 the days with a recorded workout,
 * kind 0 the days with a check-in only, each kind with its own mark (the legend is the info image's).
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

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(context.getDrawable(kind == 1 ? R.drawable.day_workout_recorded : R.drawable.day_checked_in));
    }
}
