// Stand-in for the obfuscated name the app uses for ImageViewCompat: c is setImageTintList, handed on to the
// real class.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class f {
    private f() {
    }

    public static void c(ImageView imageView, ColorStateList tint) {
        ImageViewCompat.setImageTintList(imageView, tint);
    }
}
