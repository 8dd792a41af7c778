// Stand-in for the obfuscated name of Glide's ActiveResources
package com.bumptech.glide.load.engine;

public class c {
    /** The reference queue of released resources. */
    public final java.lang.ref.ReferenceQueue c = new java.lang.ref.ReferenceQueue();

    /** cleanupActiveReference. */
    public void b(b ref) {
    }
}
