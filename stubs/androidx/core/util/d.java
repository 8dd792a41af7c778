// Stand-in for the obfuscated name the app uses for Pools.Pool; it is the real interface.
package androidx.core.util;

public interface d<T> extends Pools.Pool<T> {
}
