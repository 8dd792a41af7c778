package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;

/**
 * An exercise being logged.
 */
public class ExerciseLogActivity extends AppCompatActivity {
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;
    public static int requestCode;
    // The exercise's kind ("2" cardio, "6"/"7" timed, "10", "11", "13", "17", "18" shown only), the
    // check-in it is logged in, and the set being entered (ActionDispatcher.onLogSubmitted)
    public String exerciseType = "", exerciseId = "", workoutSessionId = "", distanceUnit = "";
    public String weight, reps, weightUnit, duration, restTime, timeUnit, description, speed, distance, calorieUnit,
            heartRate, instructions, level, resistance, incline, steps, remarks, setId;
    public int setPosition;

    /** Logs the set entered (setId, empty for a new one) in the workout session. */
    public final void saveSetLog(String setId) {
        AppUtils.showProgress(this);
        new WorkoutBo(this).logExercise(exerciseId, description, reps, weight, duration, workoutSessionId, setId, "1",
                timeUnit, distance, "", distanceUnit, calorieUnit, weightUnit, restTime, speed, heartRate, level,
                resistance, incline, steps, remarks);
    }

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
