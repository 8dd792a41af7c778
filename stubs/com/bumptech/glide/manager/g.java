// Stand-in for the obfuscated name the app uses for Glide's manager Lifecycle: c adds a listener, e removes it.
package com.bumptech.glide.manager;

public interface g {

    void c(h listener);

    void e(h listener);
}
