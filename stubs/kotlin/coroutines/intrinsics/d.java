// Stand-in for the obfuscated name of kotlin-stdlib's Intrinsics.areEqual (d), checkNotNullParameter (m) and
// checkNotNullExpressionValue (k, and h where R8 kept a second copy); hands on to the real ones. f is SetsKt.build: the set builder, built.
// R8 also put Play Services' GoogleSignIn.getLastSignedInAccount here (R): no Google account can be
// signed in here, so it gives null; and GoogleSignIn.hasPermissions (c0), false for that same reason.
// R and c0 take and give Object (R gives its caller's type): Robolectric loads kotlin.* classes
// outside its sandbox, where a signature naming Android or Play Services classes would not link.
package kotlin.coroutines.intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class d {

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static kotlin.collections.builders.h f(kotlin.collections.builders.h builder) {
        return builder;
    }

    public static <T> T R(Object context) {
        return null;
    }

    public static boolean c0(Object account, Object fitnessOptions) {
        return account != null;
    }
}
