// Stand-in for the obfuscated name the app uses for Glide's DecodeJob, which Glide keeps package-private, so
// it is not handed on: the app only makes one from its disk cache provider and the pool it goes back to.
package com.bumptech.glide.load.engine;

public class m {
    public final com.google.android.gms.common.k a;
    public final androidx.core.util.d b;

    public m(com.google.android.gms.common.k diskCacheProvider, androidx.core.util.d pool) {
        this.a = diskCacheProvider;
        this.b = pool;
    }
}
