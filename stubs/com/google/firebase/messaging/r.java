// Stand-in for a class under which R8 placed several library classes (Fresco is not served here): as
// Fresco's AnimatedFrameCache, e is its set of cache keys whose frames are free for reuse, kept in the
// order they were added; as the AspectJ join point that mp4parser's RequiresParseDetailAspect advises
// (DashboardUtils.createAspectBuilder passes it on) it carries nothing.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;

public class r {
    public final Object e = new LinkedHashSet<>();
}
