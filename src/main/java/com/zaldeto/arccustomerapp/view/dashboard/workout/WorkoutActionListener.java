package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * The workout tab's start / end confirmation (DialogActionListener's default case) hands its
 * answer to this fragment. Nothing in the first commit creates one yet.
 */
public final class WorkoutActionListener {
    public final WorkoutFragment fragment;

    public WorkoutActionListener(WorkoutFragment fragment) {
        this.fragment = fragment;
    }
}
