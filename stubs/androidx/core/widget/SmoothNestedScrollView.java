// NestedScrollView under the member name R8 gave its smoothScrollBy(dx, dy, withNestedScrolling): p, which the
// body-part analysis screen's scroll (androidx.activity.j case 26) calls; handed on to the real smoothScrollBy.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SmoothNestedScrollView extends NestedScrollView {
    public SmoothNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void p(int dx, int dy, boolean withNestedScrolling) {
        smoothScrollBy(dx, dy);
    }
}
