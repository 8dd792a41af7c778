package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An other-fitness activity (cardio, sport) being logged.
 */
public class OtherFitnessDetailsActivity extends AppCompatActivity {
    public TextView durationText;
    public TextView startTimeText;
    public View timerLayout;
    public TextView workoutTimeText;
    public View timerControls;

    // What this does belongs to the screen's own issue.
    public void updateTimerState(boolean arg0) {
    }
}
