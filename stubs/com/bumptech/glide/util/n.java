// Stand-in for the obfuscated name the app uses for Glide's Util; a is its table of hex digits.
package com.bumptech.glide.util;

public final class n {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
