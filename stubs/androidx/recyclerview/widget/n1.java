// Stand-in for the obfuscated name the app uses for RecyclerView.ItemDecoration: g(canvas, parent) is the
// two-argument onDraw, which the real decoration's onDraw hands on to.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class n1 extends RecyclerView.ItemDecoration {

    public void g(Canvas canvas, RecyclerView parent) {
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        g(canvas, parent);
    }
}
