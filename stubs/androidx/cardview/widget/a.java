// Stand-in for the obfuscated name the app uses for CardView's RoundRectDrawable; it is the real drawable.
// Its fields mirror the drawable's state (a radius, e padding, f inset for padding, g inset for radius);
// after writing them the app calls c(null), which hands them on.
package androidx.cardview.widget;

import android.content.res.ColorStateList;
import android.graphics.Rect;

public class a extends RoundRectDrawable {

    public float a;
    public float e;
    public boolean f;
    public boolean g = true;

    public a(ColorStateList backgroundColor, float radius) {
        super(backgroundColor, radius);
        a = getRadius();
        e = getPadding();
    }

    // updateBounds(bounds), after the fields are handed on
    public void c(Rect bounds) {
        super.setRadius(a);
        super.setPadding(e, f, g);
        if (bounds != null) {
            onBoundsChange(bounds);
        }
    }

    @Override
    void setRadius(float radius) {
        a = radius;
        super.setRadius(radius);
    }

    @Override
    void setPadding(float padding, boolean insetForPadding, boolean insetForRadius) {
        e = padding;
        f = insetForPadding;
        g = insetForRadius;
        super.setPadding(padding, insetForPadding, insetForRadius);
    }
}
