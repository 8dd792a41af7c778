/*
 * Runs a LogWOActivity step on each click, chosen by the action code fixed when the listener is
 * built. The stored activity gives access to its add-set card, its inputs and exerciseId.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;

/**
 * The buttons of LogWOActivity, by action: 0 back, 1 add a set (shows the form), 2 dismiss the
 * form, 3 submit the set, 4 the exercise's details, 5 check in (the scanner, answered with request
 * 9001), 6 the exercise's graph.
 */
public final class LogWOClickListener implements View.OnClickListener {
    public final LogWOActivity activity;
    public final int action;

    public LogWOClickListener(LogWOActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                AppUtils.showViews(activity.addSetCard);
                return;
            case 2:
                // Dismissing the form goes through clearInputs, while case 1 only shows addSetCard
                // and clears nothing.
                activity.clearInputs();
                return;
            case 3:
                activity.submitSet();
                return;
            case 4: {
                Intent intent = new Intent(activity, WorkoutDetailsActivity.class);
                intent.putExtra("excerciseId", activity.exerciseId);
                activity.startActivity(intent);
                return;
            }
            case 5: {
                Intent intent = new Intent(activity, QRScanner.class);
                intent.putExtra("from", "LogWO");
                // The scanner is started for a result under request code 9001, so its answer
                // reaches the activity's onActivityResult with that code. The intent is tagged
                // with "from" = "LogWO".
                activity.startActivityForResult(intent, 9001);
                return;
            }
            default:
                // The default branch catches 6 and any other code, so an unknown action opens the
                // graph instead of doing nothing.
                activity.startActivity(new Intent(activity, ExerciseGraphActivity.class));
        }
    }
}
