// Stand-in for the obfuscated name the app uses for Glide's LazyBitmapDrawableResource: a bitmap resource shown
// as a BitmapDrawable, handed on to the real one.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.g0;

public class d implements g0 {
    public final Resource a;

    @SuppressWarnings("unchecked")
    public d(Resources resources, g0 bitmapResource) {
        this.a = LazyBitmapDrawableResource.obtain(resources, (Resource) bitmapResource);
    }

    @Override
    public Class getResourceClass() {
        return a.getResourceClass();
    }

    @Override
    public Object get() {
        return a.get();
    }

    @Override
    public int getSize() {
        return a.getSize();
    }

    @Override
    public void recycle() {
        a.recycle();
    }
}
