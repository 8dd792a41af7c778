// Stand-in for the obfuscated name the app uses for ExoPlayer's HlsPlaylistParserFactory (the HLS module is not
// served here): u makes a parser, h one for a media playlist of a given multivariant playlist.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.upstream.n0;

public interface o {

    n0 u();

    n0 h(e multivariantPlaylist, k previousMediaPlaylist);
}
