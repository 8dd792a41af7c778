// Stand-in for the obfuscated name the app uses for Lottie's LottieListener (Lottie is not in this build).
package com.airbnb.lottie;

public interface u {
    void onResult(Object result);
}
