// Stand-in for an obfuscated kotlin-reflect internal class (the raw Java type, a flexible type between two bounds).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import kotlin.reflect.jvm.internal.impl.types.a0;
import kotlin.reflect.jvm.internal.impl.types.g0;

public final class g extends a0 {

    private final g0 lowerBound;

    private final g0 upperBound;

    public g(g0 lowerBound, g0 upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "(raw) (" + lowerBound + ".." + upperBound + ")";
    }
}
