// Stand-in for the obfuscated name the app uses for SoLoader's NativeLoaderDelegate; f loads a library.
package com.facebook.soloader.nativeloader;

public interface b {

    boolean f(String libName);
}
