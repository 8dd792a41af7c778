// Stand-in for the obfuscated name the app uses for CircularProgressDrawable; it is the real drawable,
// with its ring's fields in a (see d).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Paint;

import java.lang.reflect.Field;

public class e extends CircularProgressDrawable {

    public final d a;

    // The ring values last mirrored into a, to tell the app's writes from the drawable's own changes.
    private float strokeWidth;
    private float centerRadius;

    public e(Context context) {
        super(context);
        strokeWidth = getStrokeWidth();
        centerRadius = getCenterRadius();
        a = new d(ringPaint(), strokeWidth, centerRadius);
    }

    // The ring's own Paint, so the app's changes to it reach the drawing.
    private Paint ringPaint() {
        try {
            Field ringField = CircularProgressDrawable.class.getDeclaredField("mRing");
            ringField.setAccessible(true);
            Object ring = ringField.get(this);
            Field paintField = ring.getClass().getDeclaredField("mPaint");
            paintField.setAccessible(true);
            return (Paint) paintField.get(ring);
        } catch (ReflectiveOperationException e) {
            return new Paint();
        }
    }

    @Override
    public void invalidateSelf() {
        // a is still null while the super constructor runs.
        if (a != null) {
            if (a.h != strokeWidth) {
                strokeWidth = a.h;
                // sets the ring's stroke width and Paint, and comes back here
                setStrokeWidth(a.h);
                return;
            }
            if (a.q != centerRadius) {
                centerRadius = a.q;
                setCenterRadius(a.q);
                return;
            }
            a.h = strokeWidth = getStrokeWidth();
            a.q = centerRadius = getCenterRadius();
        }
        super.invalidateSelf();
    }
}
