// Stand-in for an obfuscated kotlin-reflect internal class (the JVM metadata extensions); g_2 is the "is raw type" extension.
package kotlin.reflect.jvm.internal.impl.metadata.jvm;

public final class k {

    public static final Object g_2 = new Object();
}
