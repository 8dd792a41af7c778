package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

/**
 * An exercise being logged.
 */
public class ExerciseLogActivity extends AppCompatActivity {
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;

    /** Yes on "start a workout?": the workout screen opens to start one, in place of this log. */
    public static void saveReps(ExerciseLogActivity activity) {
        activity.startActivity(new android.content.Intent(activity, com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity.class));
        activity.finish();
    }

    /** No on "start a workout?": nothing is logged and the screen closes. */
    public static void cancelReps(ExerciseLogActivity activity) {
        activity.finish();
    }
}
