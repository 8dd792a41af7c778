// Stand-in for the obfuscated name under which the app's build placed Firebase Auth's reCAPTCHA helper (Firebase
// Auth is not in this build); the app only reads its instance, b.
package androidx.sqlite.db;

public class a {
    public static final a b = new a();
}
