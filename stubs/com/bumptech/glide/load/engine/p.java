// Stand-in for the obfuscated name the app uses for Glide's DiskCacheStrategy; a is DiskCacheStrategy.ALL.
package com.bumptech.glide.load.engine;

public final class p {

    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
