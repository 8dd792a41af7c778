package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

/**
 * A tapped row of the check-ins screen (its position is the row's tag). What a session opens (its
 * recorded workout, or recording one) comes with the workout-log area, so nothing is opened yet.
 */
public final class DetailedStatsClickListener implements View.OnClickListener {
    public final DetailedStatsAdapter adapter;

    public DetailedStatsClickListener(DetailedStatsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
