// Stand-in for the obfuscated name the app uses for ExoPlayer's HlsPlaylistParser (the HLS module is not served
// here); it keeps the playlists it is made with.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.upstream.n0;

public final class n implements n0 {
    public final e multivariantPlaylist;
    public final k previousMediaPlaylist;

    public n(e multivariantPlaylist, k previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }
}
