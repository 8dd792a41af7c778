// Stand-in for the obfuscated name the app uses for ViewDragHelper (its constructor is private, so this wraps one):
// p is setDragState, o the edge size, s(child, left, top) smoothSlideViewTo, handed on to the real helper.
package androidx.customview.widget;

import android.view.View;

public class d {
    public final ViewDragHelper helper;
    public final int o;

    public d(ViewDragHelper helper) {
        this.helper = helper;
        this.o = helper.getEdgeSize();
    }

    public void p(int state) {
        helper.setDragState(state);
    }

    public boolean s(View child, int left, int top) {
        return helper.smoothSlideViewTo(child, left, top);
    }
}
