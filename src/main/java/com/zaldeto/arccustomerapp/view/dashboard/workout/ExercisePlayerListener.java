/*
 * Turns AutoPlayExerciseScreenActivity with its video's full-screen changes. Each of the two
 * callbacks does nothing but set the requested orientation of the activity given to the
 * constructor.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.c;

/** The full-screen listener of AutoPlayExerciseScreenActivity's video (VideoReadyListener): landscape in full screen, portrait after. */
public final class ExercisePlayerListener implements c {

    public final int variant;
    public final AutoPlayExerciseScreenActivity activity;

    public ExercisePlayerListener(AutoPlayExerciseScreenActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void h() {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        activity.setRequestedOrientation(1);
    }

    @Override
    public final void i() {
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        activity.setRequestedOrientation(0);
    }
}
