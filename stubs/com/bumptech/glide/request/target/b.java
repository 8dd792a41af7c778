// Stand-in for the obfuscated name the app uses for Glide's ImageView targets (kind 0: BitmapImageViewTarget,
// other kinds: DrawableImageViewTarget). l is setResource, n the bitmap setResource, b onResourceReady;
// the real ImageViewTarget drives them, so the app's overrides run.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

public class b extends ImageViewTarget<Object> {

    private final int kind;

    public b(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    protected void setResource(Object resource) {
        l(resource);
    }

    public void l(Object resource) {
        if (kind == 0) {
            n((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }

    public void n(Bitmap resource) {
        view.setImageBitmap(resource);
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        b(resource, transition == null || transition instanceof com.bumptech.glide.request.transition.d
                ? (com.bumptech.glide.request.transition.d) transition : transition::transition);
    }

    public void b(Object resource, com.bumptech.glide.request.transition.d transition) {
        super.onResourceReady(resource, transition);
    }
}
