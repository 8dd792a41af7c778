package com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener;

import android.content.Context;

/**
 * The workout-log screens' callback: a set's values entered for logging, the workout's note saved, and the
 * exercise search's text changed. Each handler implements the ones its screen uses.
 */
public interface SetLogClickCallback {
    default void onSetLogClick(Context context, String setNumber, String setId, String reps, String weight, String duration, String weightUnit, String timeUnit, String distance, String speed, String level, String calories, String calorieUnit, String stepCount, String heartRate, String difficulty, String side, String rounds, String videoTime, String note) {
    }

    default void saveWorkoutNote(String notes) {
    }

    default void onSearchTextChanged(String searchText, String pageType) {
    }
}
