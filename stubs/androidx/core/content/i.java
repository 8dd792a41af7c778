// Stand-in for the obfuscated name the app uses for ContextCompat; it is the real class.
package androidx.core.content;

public class i extends ContextCompat {
    protected i() {
    }
}
