// Stand-in for Fresco's OkHttp fetch state (Fresco is not served here): a is its call.
package com.facebook.imagepipeline.backends.okhttp3;

public class a {
    /** The fetch's call. */
    public okhttp3.Call a;
}
