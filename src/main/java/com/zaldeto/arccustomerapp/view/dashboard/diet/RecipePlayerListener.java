/*
 * Sets the requested orientation of RecipeDetailsActivity from two player callbacks.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.c;

/** The full-screen listener of RecipeDetailsActivity's video (VideoReadyListener): landscape in full screen, portrait after. */
public final class RecipePlayerListener implements c {

    public final int variant;
    public final RecipeDetailsActivity activity;

    public RecipePlayerListener(RecipeDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void h() {
        // 1 is Android's ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        activity.setRequestedOrientation(1);
    }

    @Override
    public final void i() {
        // 0 is Android's ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        activity.setRequestedOrientation(0);
    }
}
