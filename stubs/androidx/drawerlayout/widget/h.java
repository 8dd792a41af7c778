// Stand-in for the obfuscated name the app uses for DrawerLayout: d(gravity) is findDrawerWithGravity, g(drawer)
// getDrawerLockMode, b(drawer) closeDrawer, d2 whether its children's touches were cancelled.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;

public class h extends DrawerLayout {
    public boolean d2;

    public h(Context context) {
        super(context);
    }

    public View d(int gravity) {
        return findDrawerWithGravity(gravity);
    }

    public int g(View drawer) {
        return getDrawerLockMode(drawer);
    }

    public void b(View drawer) {
        closeDrawer(drawer);
    }
}
