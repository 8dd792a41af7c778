// Stand-in for the obfuscated name the app uses for Glide's Resource; it is the real interface.
package com.bumptech.glide.load.engine;

public interface g0 extends Resource {
}
