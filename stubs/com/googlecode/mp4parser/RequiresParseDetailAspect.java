// Stand-in for mp4parser's RequiresParseDetailAspect (the AspectJ aspect that parses a box's
// details before a woven getter runs). mp4parser's woven boxes are not in this build, so the
// join point (firebase.messaging.r) names no box and before() has nothing to parse.
package com.googlecode.mp4parser;

import com.google.firebase.messaging.r;

public class RequiresParseDetailAspect {

    private static final RequiresParseDetailAspect INSTANCE = new RequiresParseDetailAspect();

    public static RequiresParseDetailAspect aspectOf() {
        return INSTANCE;
    }

    public void before(r joinPoint) {
    }
}
