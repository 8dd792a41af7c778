// Stand-in for the obfuscated name the app uses for RoundedBitmapDrawable; b is setCircular.
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

public abstract class h extends RoundedBitmapDrawable {

    h(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void b(boolean circular) {
        setCircular(circular);
    }
}
