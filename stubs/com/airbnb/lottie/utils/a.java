// Stand-in for the obfuscated name the app uses for Lottie's LogcatLogger: a holds the messages already logged.
package com.airbnb.lottie.utils;

import java.util.HashSet;

public final class a {
    public static final HashSet<String> a = new HashSet<>();
}
