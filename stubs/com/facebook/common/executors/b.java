// Stand-in for an obfuscated Fresco executor (Fresco is not served here) that the app's merged dispatcher names.
package com.facebook.common.executors;

public class b {
    public static int h;
    public String a;
    public final java.util.concurrent.ConcurrentLinkedQueue d = new java.util.concurrent.ConcurrentLinkedQueue();
    public final java.util.concurrent.atomic.AtomicInteger f = new java.util.concurrent.atomic.AtomicInteger();

    /** Starts the next worker. */
    public void c() {
    }
}
