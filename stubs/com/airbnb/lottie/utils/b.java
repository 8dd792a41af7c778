// Stand-in for the obfuscated name the app uses for Lottie's Logger: a_2 is its instance.
package com.airbnb.lottie.utils;

public final class b {
    public static final b a_2 = new b();
}
