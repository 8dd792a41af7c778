// Stand-in for the name under which R8 placed Kotlin's EmptySet (kotlin.collections.EmptySet): a_2 is the empty set.
package kotlin.collections;

import java.util.Collections;
import java.util.Set;

public final class v {
    public static final Set a_2 = Collections.emptySet();
}
