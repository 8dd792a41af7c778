// Stand-in for the obfuscated name the app uses for Timber (not served here): a(message) logs at debug, c the forest
// tree whose d logs an error.
package timber.log;

public class c {
    /** The forest: d(throwable, message, args) logs an error. */
    public static final Forest c = new Forest();

    /** Logs at debug. */
    public static void a(String message) {
        android.util.Log.d("Timber", message);
    }

    public static final class Forest {
        public void d(Throwable t, String message, Object... args) {
            android.util.Log.e("Timber", String.format(message, args), t);
        }
    }
}
