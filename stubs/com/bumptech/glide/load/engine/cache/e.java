// Stand-in for an obfuscated Glide class that the app's merged handler makes with itself as owner (its no-argument
// form, kind 18); the app only names it as a type.
package com.bumptech.glide.load.engine.cache;

public class e {
    public final Object owner;

    public e(Object owner) {
        this.owner = owner;
    }
}
