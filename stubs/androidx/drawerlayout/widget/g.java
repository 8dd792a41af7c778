// Stand-in for the obfuscated name the app uses for DrawerLayout's ViewDragCallback, whose peek runnable R8 placed
// in androidx.activity.j (case 6): l is its gravity, m its drag helper, o its drawer layout.
package androidx.drawerlayout.widget;

import androidx.customview.widget.d;

public class g {
    public final int l;
    public d m;
    public final h o;

    public g(h layout, int gravity) {
        this.o = layout;
        this.l = gravity;
    }
}
