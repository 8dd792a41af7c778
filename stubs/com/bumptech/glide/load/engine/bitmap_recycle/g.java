// Stand-in for the obfuscated name the app uses for Glide's ArrayPool: c is get and g put, handed on to the real
// pool that it wraps.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class g {
    public final ArrayPool a;

    public g(ArrayPool arrayPool) {
        this.a = arrayPool;
    }

    public Object c(int size, Class arrayClass) {
        return a.get(size, arrayClass);
    }

    public void g(Object array) {
        a.put(array);
    }
}
