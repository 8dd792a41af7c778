// Stand-in for the obfuscated name the app uses for ArrayMap's key set view (ArrayMap.KeySet); hands on to the
// real one.
package androidx.collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class g<K> extends AbstractSet<K> {
    private final Set<K> keys;

    public g(Set<K> keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }
}
