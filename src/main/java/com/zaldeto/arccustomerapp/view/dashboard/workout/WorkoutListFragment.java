package com.zaldeto.arccustomerapp.view.dashboard.workout;

import androidx.fragment.app.Fragment;

/**
 * The workout tab: the member's workout plans. Its screen belongs to a later part of the app; so
 * far the dashboard only makes it and shows it as a tab.
 */
public class WorkoutListFragment extends Fragment {
}
