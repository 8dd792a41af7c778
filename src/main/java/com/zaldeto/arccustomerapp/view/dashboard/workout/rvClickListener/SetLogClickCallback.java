package com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener;

import android.content.Context;

import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetLogAdapter;

/**
 * The workout-log screens' callback: a set's values entered for logging, the workout's note saved, and the
 * exercise search's text changed; a set entered on the exercise log (onLogSubmitted, the set log rows'
 * saveSetLog: the context and nineteen values), a set saved by its id, a workout's set saved or its record
 * changed. Each handler implements the ones its screen uses.
 */
public interface SetLogClickCallback extends SetLogAdapter.SetLogCallback {
    default void onSetLogClick(Context context, String setNumber, String setId, String reps, String weight, String duration, String weightUnit, String timeUnit, String distance, String speed, String level, String calories, String calorieUnit, String stepCount, String heartRate, String difficulty, String side, String rounds, String videoTime, String note) {
    }

    default void saveWorkoutNote(String notes) {
    }

    default void onSearchTextChanged(String searchText, String pageType) {
    }

    default void onLogSubmitted(Context context, String weight, String setId, String weightUnit, String reps, String restTime,
                                String duration, String timeUnit, String description, String distance, String speed,
                                String calories, String calorieUnit, String heartRate, String instructions, String level,
                                String resistance, String incline, String steps, String remarks) {
    }

    default void saveLogEntry(String setId) {
    }

    default void saveSet(int workoutPosition, int setPosition, String setId) {
    }

    default void updateSetRecord(String poundage, String poundageUnit, String reps, String setNumber, String restTime,
                                 String exerciseId, int workoutPosition, int setPosition) {
    }

    @Override
    default void saveSetLog(Context context, Object... values) {
        String[] v = new String[19];
        for (int i = 0; i < v.length; i++) {
            v[i] = (String) values[i];
        }
        onLogSubmitted(context, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                v[13], v[14], v[15], v[16], v[17], v[18]);
    }
}
