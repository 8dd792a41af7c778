// Stand-in for the obfuscated name the app uses for AppCompat's MenuBuilder: x and w are
// stopDispatchingItemsChanged and startDispatchingItemsChanged, handed on to the real class.
package androidx.appcompat.view.menu;

import android.content.Context;

public class p extends MenuBuilder {
    public p(Context context) {
        super(context);
    }

    public void x() {
        stopDispatchingItemsChanged();
    }

    public void w() {
        startDispatchingItemsChanged();
    }
}
