// Stand-in for the obfuscated name the app uses for CircularProgressDrawable.Ring, whose fields the app
// writes directly: b is the ring's Paint, h its stroke width, q its center radius. e hands h and q on to
// the real ring whenever it is invalidated.
package androidx.swiperefreshlayout.widget;

import android.graphics.Paint;

public final class d {

    public final Paint b;
    public float h;
    public float q;

    d(Paint paint, float strokeWidth, float centerRadius) {
        b = paint;
        h = strokeWidth;
        q = centerRadius;
    }
}
