// Stand-in for the obfuscated name the app uses for Glide's RequestOptions; hands on to the real class.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class f extends RequestOptions {

    // transform(transformation)
    public f s(Transformation<Bitmap> transformation) {
        return (f) transform(transformation);
    }

    // skipMemoryCache(true)
    public f p() {
        return (f) skipMemoryCache(true);
    }

    // placeholder(drawable)
    public f j(Drawable drawable) {
        return (f) placeholder(drawable);
    }

    // diskCacheStrategy(strategy)
    public f d(DiskCacheStrategy strategy) {
        return (f) diskCacheStrategy(strategy);
    }

    // dontTransform()
    public f f() {
        return (f) dontTransform();
    }

    // priority(priority)
    public f k(com.bumptech.glide.i priority) {
        return (f) priority(Priority.valueOf(priority.name()));
    }
}
