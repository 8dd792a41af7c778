// Stand-in for the obfuscated name the app uses for ArrayMap; it is the real class, its keySet the key set view
// under its obfuscated name (g).
package androidx.collection;

public class b<K, V> extends ArrayMap<K, V> {
    @Override
    public g<K> keySet() {
        return new g<>(super.keySet());
    }
}
