// Stand-in for the obfuscated name the app uses for ResourcesCompat; a is getFont, handed on to the real class.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class p {

    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
