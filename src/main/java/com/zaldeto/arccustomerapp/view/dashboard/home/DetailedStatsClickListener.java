package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;

import java.util.List;

/**
 * A tapped row of the check-ins screen (its position is the row's tag). A session with a recorded
 * workout opens the member's workout reports (as a WORKOUT_REPORTS link does); one without asks to
 * record it, as the home tab's start workout does.
 */
public class DetailedStatsClickListener implements View.OnClickListener {
    public final Activity activity;
    public final List items;

    public DetailedStatsClickListener(DetailedStatsAdapter adapter) {
        this(adapter.activity, adapter.items);
    }

    public DetailedStatsClickListener(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        DetailedStatsDO.BodyPartSessionsLog log = (DetailedStatsDO.BodyPartSessionsLog) items.get((Integer) v.getTag());
        Intent intent;
        if (!log.getTitle().isEmpty()) {
            intent = new Intent(activity, ProfileStatisticsActivity.class);
            intent.putExtra("BodyPartsOnly", false);
        } else if (AppApplication.isOnlineTrainingApp) {
            intent = new Intent(activity, WorkoutDaysActivity.class);
        } else {
            intent = new Intent(activity, MyActivitiesActivity.class);
        }
        activity.startActivity(intent);
    }
}
