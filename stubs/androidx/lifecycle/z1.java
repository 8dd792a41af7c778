// Stand-in for the obfuscated name the app uses for ViewModelStore; it is the real class.
package androidx.lifecycle;

public class z1 extends ViewModelStore {
}
