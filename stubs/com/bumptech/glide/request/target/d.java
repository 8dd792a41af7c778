// Stand-in for the obfuscated name the app uses for Glide's CustomTarget; b is onResourceReady.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class d extends CustomTarget<Object> {

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        b(resource, transition == null || transition instanceof com.bumptech.glide.request.transition.d
                ? (com.bumptech.glide.request.transition.d) transition : transition::transition);
    }

    public abstract void b(Object resource, com.bumptech.glide.request.transition.d transition);

    // The app's targets keep no reference to the resource, so there is nothing to let go of.
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
