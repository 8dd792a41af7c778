package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;

/**
 * A tapped row of the check-ins screen (its position is the row's tag). A session with a recorded
 * workout opens the member's workout reports (as a WORKOUT_REPORTS link does); one without asks to
 * record it, as the home tab's start workout does.
 */
public final class DetailedStatsClickListener implements View.OnClickListener {
    public final DetailedStatsAdapter adapter;

    public DetailedStatsClickListener(DetailedStatsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        DetailedStatsDO.BodyPartSessionsLog log = (DetailedStatsDO.BodyPartSessionsLog) adapter.items.get((Integer) v.getTag());
        Intent intent;
        if (!log.getTitle().isEmpty()) {
            intent = new Intent(adapter.activity, ProfileStatisticsActivity.class);
            intent.putExtra("BodyPartsOnly", false);
        } else if (AppApplication.isOnlineTrainingApp) {
            intent = new Intent(adapter.activity, WorkoutDaysActivity.class);
        } else {
            intent = new Intent(adapter.activity, MyActivitiesActivity.class);
        }
        adapter.activity.startActivity(intent);
    }
}
