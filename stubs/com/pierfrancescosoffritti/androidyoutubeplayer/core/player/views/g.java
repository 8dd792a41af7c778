// Stand-in for the obfuscated name the app uses for android-youtube-player's web-view player (YouTube
// can't be reached here, so nothing is streamed): b(videoId, startSeconds) is loadVideo, which makes it
// the player's video and reports it cued; c() is pause. Each state goes to the listeners the view was given.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.d;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a;

import java.util.ArrayList;
import java.util.List;

public final class g implements e {
    public final List<a> listeners = new ArrayList<>();
    public String videoId;
    public d state = d.UNSTARTED;

    public void b(String videoId, float startSeconds) {
        this.videoId = videoId;
        report(d.VIDEO_CUED);
    }

    public void c() {
        if (videoId != null)
            report(d.PAUSED);
    }

    public void report(d newState) {
        state = newState;
        for (a listener : new ArrayList<>(listeners))
            listener.e(this, newState);
    }
}
