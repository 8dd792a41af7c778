// Stand-in for the class under which R8 placed Fresco's AnimatedFrameCache (among others; Fresco is not served
// here): e is its set of cache keys whose frames are free for reuse, kept in the order they were added.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;

public class r {
    public final Object e = new LinkedHashSet<>();
}
