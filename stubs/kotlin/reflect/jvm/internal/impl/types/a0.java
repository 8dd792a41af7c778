// Stand-in for an obfuscated kotlin-reflect internal class (a Kotlin type).
package kotlin.reflect.jvm.internal.impl.types;

public abstract class a0 {
}
