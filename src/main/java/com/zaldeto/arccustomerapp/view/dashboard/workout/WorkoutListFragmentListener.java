package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * Implemented by the screens that host WorkoutListFragment; declares nothing that the fragment
 * calls yet.
 */
public interface WorkoutListFragmentListener {
}
