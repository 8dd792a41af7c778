// Stand-in for the obfuscated name the app uses for Glide's Engine.EngineJobFactory, which Glide keeps
// package-private: the executors, listeners and pool that the app's merged handler (kind 17) makes engine
// jobs (v) from.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.engine.executor.c;

public class q {
    public c a_2;
    public c b_2;
    public c c;
    public c d_2;
    public w e_2;
    public y f;
    public androidx.core.util.d g_2;
}
