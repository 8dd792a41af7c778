/*
 * Holds the picture and video views of one intro slide, looked up once when the holder is created
 * so that each later binding reuses them.
 */
package com.zaldeto.arccustomerapp.view.signin.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.gsfitness.R;

/**
 * One introduction slide (sign_in_slider_item): its picture or its video.
 */
public final class IntroSliderHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final PlayerView playerView;

    public IntroSliderHolder(View view) {
        super(view);
        // findViewById returns null when the inflated view lacks an id, so either field can be
        // null for a layout without it.
        imageView = view.findViewById(R.id.image);
        playerView = view.findViewById(R.id.videoView);
    }
}
