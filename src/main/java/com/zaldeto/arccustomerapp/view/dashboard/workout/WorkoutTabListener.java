package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * Implemented by the dashboard; declares nothing that the code in the build calls yet.
 */
public interface WorkoutTabListener {
}
