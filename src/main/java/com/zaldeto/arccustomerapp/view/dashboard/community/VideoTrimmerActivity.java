package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.zaldeto.arccustomerapp.libraries.VideoTrimmer;

import java.util.Locale;

// The community's video trimmer screen (VideoTrimmer, which the add-post screen opens) with what its playback
// progress (androidx.activity.j case 19) reads: the player, the trim's start, the seek bar from that start, the
// time shown and the play button. Nothing posts that progress yet.
public class VideoTrimmerActivity extends VideoTrimmer {
    public VideoView player;
    public SeekBar seekBar;
    public TextView timeText;
    public View playButton;
    public int startSeconds;
    public final Handler handler = new Handler();

    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
