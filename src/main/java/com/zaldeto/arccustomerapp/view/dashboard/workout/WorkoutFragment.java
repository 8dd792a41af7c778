package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;

import androidx.fragment.app.Fragment;

// The workout tab, with its body-part filter; filled in by its own issue.
public class WorkoutFragment extends Fragment {
    public String selectedBodyPartId = "", selectedBodyPartName = "";
    public View bodyPartFilterView, clearFilterView;
}
