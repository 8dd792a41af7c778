// Stand-in for the obfuscated name the app uses for RoundedBitmapDrawable21, the drawable that
// RoundedBitmapDrawableFactory makes on API 21 and up; it does what that class adds to RoundedBitmapDrawable.
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public class g extends h {

    public g(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    void gravityCompatApply(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }

    @Override
    public void getOutline(Outline outline) {
        updateDstRect();
        outline.setRoundRect(mDstRect, getCornerRadius());
    }
}
