// Stand-in for the obfuscated name of kotlin-stdlib's Intrinsics.areEqual; hands on to the real one.
package kotlin.coroutines.intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class d {

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
