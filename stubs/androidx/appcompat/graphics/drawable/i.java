// Stand-in for the obfuscated name the app uses for AppCompat's DrawerArrowDrawable: a(true) is setVerticalMirror,
// handed on to the real class.
package androidx.appcompat.graphics.drawable;

import android.content.Context;

public class i extends DrawerArrowDrawable {
    public i(Context context) {
        super(context);
    }

    public void a(boolean mirror) {
        setVerticalMirror(mirror);
    }
}
