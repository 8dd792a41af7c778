// Stand-in for the obfuscated name the app uses for Glide's EngineJob, which Glide keeps package-private, so it
// is not handed on: the app only makes one from its four executors (disk cache, source, unlimited source,
// animation), its listeners and the pool it goes back to.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.engine.executor.c;

public class v {
    public final c a;
    public final c b;
    public final c c;
    public final c d;
    public final w e;
    public final y f;
    public final androidx.core.util.d g;

    public v(c diskCacheExecutor, c sourceExecutor, c sourceUnlimitedExecutor, c animationExecutor, w engineJobListener, y resourceListener, androidx.core.util.d pool) {
        this.a = diskCacheExecutor;
        this.b = sourceExecutor;
        this.c = sourceUnlimitedExecutor;
        this.d = animationExecutor;
        this.e = engineJobListener;
        this.f = resourceListener;
        this.g = pool;
    }
}
