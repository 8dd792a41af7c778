package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The auto-play exercise screen.
 */
public class AutoPlayExerciseScreenActivity extends AppCompatActivity {
    public TextView timerLabel;
    public TextView timerText;

    // What this does belongs to the screen's own issue.
    public void scheduleTimeRefresh() {
    }
}
