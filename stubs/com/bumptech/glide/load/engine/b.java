// Stand-in for the obfuscated name of Glide's ActiveResources.ResourceWeakReference; the app's merged
// dispatcher only takes it off the reference queue.
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b extends WeakReference<Object> {
    public b(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
