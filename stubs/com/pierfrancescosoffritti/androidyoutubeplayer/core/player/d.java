// Stand-in for the obfuscated name the app uses for android-youtube-player's PlayerConstants.PlayerState:
// the states a player reports to its listeners (listeners.a.e).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public enum d {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
