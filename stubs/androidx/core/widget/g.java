// Stand-in for the obfuscated name the app uses for AutoScrollHelper (ListViewAutoScrollHelper), whose scrolling
// runnable R8 placed in androidx.activity.j (case 3): P animating, B needs reset, I needs cancel, a its scroller,
// c the target view, Y the list that scrolls, f() whether it can still scroll.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class g {
    public boolean P;
    public boolean B;
    public boolean I;
    public final a a = new a();
    public final View c;
    public final ListView Y;

    public g(ListView target) {
        this.c = target;
        this.Y = target;
    }

    public boolean f() {
        return Y.getCount() > 0 && (Y.canScrollList(1) || Y.canScrollList(-1));
    }
}
