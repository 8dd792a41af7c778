// Stand-in for the obfuscated name the app uses for kotlin-stdlib's CollectionsKt; r2 is toSet, handed on to
// the real one.
package kotlin.collections;

import java.util.Set;

public final class r {

    public static <T> Set<T> r2(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
