package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

/**
 * Receives the body-part filter chosen in a list: its ids and names, both empty to clear it.
 */
public interface BodyPartFilterAdapter {

    // MultiCallbackAdapter implements the type but takes no body-part filter in any of its cases
    default void onBodyPartSelected(String id, String name) {
    }

    // What this does belongs to the screen's own issue.
    default void applyFilter(String arg0, String arg1) {
    }
}
