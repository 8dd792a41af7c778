// Stand-in for the obfuscated name the app uses for Glide's LifecycleListener; k is onStart.
package com.bumptech.glide.manager;

public interface h {

    void k();
}
