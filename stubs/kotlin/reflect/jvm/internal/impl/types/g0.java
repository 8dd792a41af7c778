// Stand-in for an obfuscated kotlin-reflect internal class (a simple, non-flexible Kotlin type).
package kotlin.reflect.jvm.internal.impl.types;

public abstract class g0 extends a0 {
}
