package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;

/**
 * The auto-play exercise screen.
 */
public class AutoPlayExerciseScreenActivity extends AppCompatActivity {
    public TextView timerLabel;
    public TextView timerText;
    // The YouTube player of the exercise's video, once it is ready (VideoPlayerListener case 5)
    public e youTubePlayer;

    // What this does belongs to the screen's own issue.
    public void scheduleTimeRefresh() {
    }
}
