// Stand-in for the obfuscated name the app uses for ExoPlayer's MediaItem.Builder; builds the real MediaItem.
package com.dropbox.core.v2;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.w0;

public final class b {
    /** The media uri. */
    public Uri b_2;

    /** kind is the merged-class number of the obfuscated build; only 4 (this builder) is used. */
    public b(int kind) {
    }

    /** build. */
    public w0 b() {
        return new w0(new MediaItem.Builder().setUri(b_2).build());
    }
}
