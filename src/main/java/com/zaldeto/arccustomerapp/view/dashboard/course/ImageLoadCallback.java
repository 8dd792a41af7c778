package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.widget.ImageView;

import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;

/**
 * Glide target for a loaded drawable; the action code picks the owner and the image view it fills,
 * with the request's transition (a cross-fade) applied by Glide.
 * 1: the club logo fetched with the club's info, shown in the walk-through's dummyImage.
 */
public final class ImageLoadCallback extends com.bumptech.glide.request.target.b {

    // Kind of the Glide target that shows drawables
    public static final int DRAWABLE_TARGET = 1;

    public final Object owner;
    public final int action;

    public ImageLoadCallback(Object owner, int action) {
        super(targetView(owner, action), DRAWABLE_TARGET);
        this.owner = owner;
        this.action = action;
    }

    public static ImageView targetView(Object owner, int action) {
        switch (action) {
            case 1:
                return ((AppWalkThroughActivity) owner).dummyImage;
            default:
                throw new IllegalArgumentException("No image view for case " + action);
        }
    }
}
