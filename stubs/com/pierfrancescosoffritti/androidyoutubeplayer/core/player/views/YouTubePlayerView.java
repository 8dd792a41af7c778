// Stand-in for android-youtube-player's YouTubePlayerView under the obfuscated member names the app calls
// (the real view plays YouTube's web player, which can't be reached here; the app also names this class
// itself, so the served library can't stand beside it). It holds one player (g), ready at once: f is
// getYouTubePlayerWhenReady, d addYouTubePlayerListener, c addFullScreenListener, e exitFullScreen; b is its
// full-screen state (c_2 whether it is full screen, E enter, J exit). It follows the screen's lifecycle.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.b;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.c;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public final g player = new g();
    public final FullScreen b = new FullScreen();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f(b callback) {
        callback.a(player);
    }

    public void d(a listener) {
        player.listeners.add(listener);
        listener.f(player);
    }

    public void c(c listener) {
        b.listeners.add(listener);
    }

    public void e() {
        b.J();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        player.c();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        player.listeners.clear();
        b.listeners.clear();
    }

    /** The view's full-screen state and its listeners. */
    public static final class FullScreen {
        public boolean c_2;
        final List<c> listeners = new ArrayList<>();

        public void E() {
            if (c_2)
                return;
            c_2 = true;
            for (c listener : new ArrayList<>(listeners))
                listener.i();
        }

        public void J() {
            if (!c_2)
                return;
            c_2 = false;
            for (c listener : new ArrayList<>(listeners))
                listener.h();
        }
    }
}
