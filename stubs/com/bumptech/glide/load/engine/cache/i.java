// Stand-in for the obfuscated name the app uses for Glide's SafeKeyGenerator.PoolableDigestContainer, which
// Glide keeps package-private: a is the digest that makes disk cache keys.
package com.bumptech.glide.load.engine.cache;

import java.security.MessageDigest;

public class i {
    public final MessageDigest a;

    public i(MessageDigest messageDigest) {
        this.a = messageDigest;
    }
}
