// Stand-in for the obfuscated name the app uses for Glide's DrawableTransitionOptions. The app puts the
// transition factory straight into a; o.G hands it on to the real TransitionOptions.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class d extends TransitionOptions<d, Drawable> {

    public TransitionFactory<? super Drawable> a;
}
