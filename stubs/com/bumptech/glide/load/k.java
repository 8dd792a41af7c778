// Stand-in for the obfuscated name the app uses for Glide's Option.CacheKeyUpdater, whose update is named a.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface k extends Option.CacheKeyUpdater<Object> {

    void a(byte[] keyBytes, Object value, MessageDigest messageDigest);

    @Override
    default void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        a(keyBytes, value, messageDigest);
    }
}
