// Stand-in for the obfuscated name the app uses for AppCompatDelegate; l() is
// setDefaultNightMode(MODE_NIGHT_NO), handed on to the real class.
package androidx.appcompat.app;

public abstract class w extends AppCompatDelegate {

    public static void l() {
        setDefaultNightMode(MODE_NIGHT_NO);
    }
}
