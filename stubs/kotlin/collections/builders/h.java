// Stand-in for the obfuscated name the app uses for kotlin-stdlib's SetBuilder (final, so this is a set of its
// own): the set that coroutines.intrinsics.d.f hands back once built.
package kotlin.collections.builders;

import java.util.LinkedHashSet;

public final class h extends LinkedHashSet<Object> {
}
