// Stand-in for the obfuscated name the app uses for androidx.arch.core.util.Function; it is the real interface.
package androidx.arch.core.util;

public interface a extends Function<Object, Object> {
}
