// Stand-in for an obfuscated kotlin-reflect internal class (a class descriptor); the app reads only its name.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public abstract class b {

    private final String name;

    protected b(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
