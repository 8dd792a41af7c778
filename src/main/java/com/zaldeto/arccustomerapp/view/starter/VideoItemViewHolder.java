package com.zaldeto.arccustomerapp.view.starter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.j2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.gsfitness.R;

/**
 * The ViewHolder for a single video item.
 * Holds the view for a video thumbnail and a player view for the video.
 */
public final class VideoItemViewHolder extends j2 {
  public final ImageView imageView;
  public final PlayerView videoView;

  /**
   * Both views are looked up by id in itemView. Either one is null if the layout lacks that id.
   */
  public VideoItemViewHolder(View itemView) {
    super(itemView);
    imageView = itemView.findViewById(R.id.imageView);
    videoView = itemView.findViewById(R.id.videoView);
  }

}
