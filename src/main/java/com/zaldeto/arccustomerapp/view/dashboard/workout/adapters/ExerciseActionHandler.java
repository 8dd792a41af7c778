/*
 * Declares an empty interface; implementing it requires no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

public interface ExerciseActionHandler {
}
