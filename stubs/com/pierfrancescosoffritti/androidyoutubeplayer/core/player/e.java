// Stand-in for the obfuscated name the app uses for android-youtube-player's YouTubePlayer (the player
// behind a YouTubePlayerView). The app casts it to views.g, the one player made here, to load or pause a video.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface e {
}
