// Stand-in for the obfuscated name the app uses for android-youtube-player's AbstractYouTubePlayerListener:
// e is onStateChange, f onReady, l onCurrentSecond, a onVideoDuration; each does nothing unless overridden.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.d;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;

public abstract class a {

    public void e(e player, d state) {
    }

    public void f(e player) {
    }

    public void l(e player, float second) {
    }

    public void a(e player, float duration) {
    }
}
