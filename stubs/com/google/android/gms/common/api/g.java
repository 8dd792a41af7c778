// Stand-in for the obfuscated name the app uses for Play Services' Api.Client (not served here).
package com.google.android.gms.common.api;

public interface g {
    boolean providesSignIn();
}
