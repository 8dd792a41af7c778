/*
 * Shows a loaded bitmap in the stored ImageView as a drawable g with b(true) set, after stopping
 * the stored swipe layout. All three references come from the constructor and cannot change.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class SwipeStopImageTarget extends com.bumptech.glide.request.target.d {

    public final androidx.swiperefreshlayout.widget.e swipeLayout;
    public final Context context;
    public final ImageView imageView;

    public SwipeStopImageTarget(androidx.swiperefreshlayout.widget.e swipeRefreshLayout,
                                Context context, ImageView imageView) {

        swipeLayout= swipeRefreshLayout;
        this.context= context;
        this.imageView= imageView;
    }

    @Override
    public final void b(Object resource, com.bumptech.glide.request.transition.d transition) {

        final Bitmap resource1= (Bitmap)resource;
        final androidx.swiperefreshlayout.widget.e swipeLayout= this.swipeLayout;

        // Stopping runs first, so the layout is already stopped if building or setting the
        // drawable throws.
        swipeLayout.stop();

        final Context context= this.context;
        final Resources res= context.getResources();
        final androidx.core.graphics.drawable.h circularBitmapDrawable = new androidx.core.graphics.drawable.g(res, resource1);

        circularBitmapDrawable.b(true);

        imageView.setImageDrawable(circularBitmapDrawable);
    }

}
