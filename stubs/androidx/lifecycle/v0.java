// Stand-in for the obfuscated name the app uses for LiveData's Observer; it is the real interface.
package androidx.lifecycle;

public interface v0<T> extends Observer<T> {
}
