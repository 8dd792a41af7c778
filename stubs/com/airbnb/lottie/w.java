// Stand-in for the obfuscated name the app uses for Lottie's LottieResult: a is the value, b the error.
package com.airbnb.lottie;

public final class w {
    public final Object a;
    public final Throwable b;

    public w(Object value, Throwable error) {
        this.a = value;
        this.b = error;
    }
}
