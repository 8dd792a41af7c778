// Stand-in for the name under which R8 placed Kotlin's EmptyList (kotlin.collections.EmptyList): a_2
// is the empty list.
package kotlin.collections;

import java.util.AbstractList;

public final class t extends AbstractList<Object> {
    public static final t a_2 = new t();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
