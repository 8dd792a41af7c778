// Stand-in for the obfuscated name the app uses for ViewCompat: a is its map of views to their property animators.
package androidx.core.view;

import java.util.WeakHashMap;

public final class g1 {
    public static final WeakHashMap a = new WeakHashMap();
}
