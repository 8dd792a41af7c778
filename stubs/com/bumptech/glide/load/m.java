// Stand-in for the obfuscated name the app uses for Glide's Options; the app only passes it on.
package com.bumptech.glide.load;

public final class m {
}
