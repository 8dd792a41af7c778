// Stand-in for the obfuscated name the app uses for Glide's RequestManager; hands on to the real class.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class q extends RequestManager {

    // DECODE_TYPE_GIF
    public static final RequestOptions y = RequestOptions.decodeTypeOf(GifDrawable.class).lock();

    // glide and context, as the app reads them to build its own RequestBuilders
    public final Glide a;
    public final Context b;
    // The manager's lifecycle: c(listener) is addListener (the real field is package-private)
    public final LifecycleHook c;

    public q(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        a = glide;
        b = context;
        c = new LifecycleHook(lifecycle);
    }

    // Every builder this manager makes is an o, so the app's short-named calls reach it.
    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new o<>(a, this, resourceClass, b);
    }

    // asBitmap()
    public o<Bitmap> l() {
        return (o<Bitmap>) asBitmap();
    }

    public static final class LifecycleHook {
        private final Lifecycle lifecycle;

        LifecycleHook(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void c(com.bumptech.glide.manager.LifecycleListener listener) {
            lifecycle.addListener(listener);
        }
    }
}
