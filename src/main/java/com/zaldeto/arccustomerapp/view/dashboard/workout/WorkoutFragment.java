package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;

import androidx.fragment.app.Fragment;

// The workout tab, with its body-part filter; filled in by its own issue.
public class WorkoutFragment extends Fragment {
    public String selectedBodyPartId = "", selectedBodyPartName = "";
    public View bodyPartFilterView, clearFilterView;
    // The start / end button of the day's workout (DialogActionListener's default case) and the day it is for
    public android.widget.TextView workoutActionText;
    public String workoutDay = "", workoutWeek = "";

    // Starts (start true) or ends the day's workout: it belongs to the workout tab's issue.
    public static void updateWorkoutState(WorkoutFragment fragment, boolean start, String workoutDay, String workoutWeek, boolean confirmed) {
    }
}
