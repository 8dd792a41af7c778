// Stand-in for the obfuscated name under which the app reaches ExoPlayer's Log.e (R8 placed it here): l logs an
// error with its throwable.
package androidx.transition;

public final class h0 {
    private h0() {
    }

    public static void l(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
