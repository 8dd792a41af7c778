// Stand-in for the class under which R8 placed ExoPlayer's GlUtil.checkGlError; l hands on to it.
package org.chromium.support_lib_boundary.util;

import com.google.android.exoplayer2.util.GlUtil;

public final class a {

    public static void l() {
        GlUtil.checkGlError();
    }
}
