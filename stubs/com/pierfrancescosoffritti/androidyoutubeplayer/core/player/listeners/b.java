// Stand-in for the obfuscated name the app uses for android-youtube-player's YouTubePlayerCallback: a is
// called with the player once it is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;

public interface b {
    void a(e player);
}
