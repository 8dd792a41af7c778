// Stand-in for an obfuscated kotlin-reflect internal interface (a callable member descriptor); the app only names it.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface d {
}
