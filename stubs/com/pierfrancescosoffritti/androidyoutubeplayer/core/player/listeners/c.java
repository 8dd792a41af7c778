// Stand-in for the obfuscated name the app uses for android-youtube-player's full-screen listener: i is
// called when the player view enters full screen, h when it leaves it.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface c {
    void h();

    void i();
}
