// Stand-in for the obfuscated name the app uses for ExoPlayer's DefaultDrmSessionManagerProvider; wraps the real (final) class.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.w0;

public final class i {
    private final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    /** get(MediaItem). */
    public t a(w0 mediaItem) {
        return new t(provider.get(mediaItem.mediaItem));
    }
}
