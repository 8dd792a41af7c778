// Stand-in for the obfuscated name the app uses for SimpleArrayMap: the real ArrayMap (a SimpleArrayMap) filled
// from a map, whose size (mSize) the app reads as c.
package androidx.collection;

import java.util.Map;

public class j<K, V> extends ArrayMap<K, V> {
    public final int c;

    public j(Map<? extends K, ? extends V> map) {
        putAll(map);
        c = size();
    }
}
