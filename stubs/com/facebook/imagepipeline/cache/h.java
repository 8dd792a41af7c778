// Stand-in for the obfuscated name under which R8 placed kotlin-reflect's KotlinTypeFactory.flexibleType(lower, upper).
package com.facebook.imagepipeline.cache;

import kotlin.reflect.jvm.internal.impl.types.a0;
import kotlin.reflect.jvm.internal.impl.types.g0;

public final class h {

    // Equal bounds give the bound itself; otherwise a flexible type lowerBound..upperBound.
    public static a0 e(g0 lowerBound, g0 upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }

    private static final class FlexibleType extends a0 {

        private final g0 lowerBound;

        private final g0 upperBound;

        FlexibleType(g0 lowerBound, g0 upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        @Override
        public String toString() {
            return "(" + lowerBound + ".." + upperBound + ")";
        }
    }
}
