// Stand-in for an obfuscated kotlin-reflect internal class (the metadata proto of a type); only its extension check is used.
package kotlin.reflect.jvm.internal.impl.metadata;

public abstract class q0 {

    public abstract boolean k(Object extension);
}
