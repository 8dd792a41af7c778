// Replacement for the obfuscated name the app uses for SimpleTooltip.Builder (android-simple-tooltip, not served
// by Maven Central); a() builds the tooltip, whose a() shows it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

public final class e {
    public final Context context;
    /** dismissOnInsideTouch. */
    public boolean b = true;
    /** text. */
    public CharSequence d = "";
    /** anchorView. */
    public View e;
    /** gravity: Gravity.TOP shows the tooltip above the anchor, anything else below it. */
    public int g = Gravity.BOTTOM;
    /** transparentOverlay: false dims the screen around the tooltip. */
    public boolean h = true;
    /** showArrow. */
    public boolean j = true;
    /** animated: the tooltip moves gently up and down while shown. */
    public boolean l;
    /** backgroundColor. */
    public int r = Color.DKGRAY;
    /** textColor. */
    public int s = Color.WHITE;
    /** arrowColor. */
    public int t = Color.DKGRAY;

    public e(Context context) {
        this.context = context;
    }

    /** build. */
    public SimpleTooltip a() {
        if (e == null) {
            throw new IllegalArgumentException("Anchor view not specified.");
        }
        return new SimpleTooltip(this);
    }
}
