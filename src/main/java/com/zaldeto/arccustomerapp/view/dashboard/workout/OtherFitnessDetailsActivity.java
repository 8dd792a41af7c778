package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.DispatchRunnable;
import com.ydl.gsfitness.R;

/**
 * An other-fitness activity (cardio, sport) being logged: its name and picture (the extras name and
 * image), the check-in's start time and the minutes since, which DispatchRunnable 16 (on the UI
 * thread, 15) shows now and then every minute while updateTimerState keeps the timer running.
 */
public class OtherFitnessDetailsActivity extends AppCompatActivity {
    public TextView durationText;
    public TextView startTimeText;
    public View timerLayout;
    public TextView workoutTimeText;
    public View timerControls;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable timerTick = new DispatchRunnable(this, 16);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_fitness_details);
        durationText = findViewById(R.id.durationTxt);
        startTimeText = findViewById(R.id.startTimeTxt);
        timerLayout = findViewById(R.id.timerLayout);
        ((TextView) findViewById(R.id.nameTxt)).setText(getIntent().getStringExtra("name"));
        if (getIntent().getStringExtra("image") != null && !getIntent().getStringExtra("image").isEmpty())
            AppUtils.loadImageDrawable(this, (ImageView) findViewById(R.id.image), getIntent().getStringExtra("image"));
        timerTick.run();
    }

    @Override
    public void onDestroy() {
        updateTimerState(true);
        super.onDestroy();
    }

    /** Runs the timer on (stopped false: its next tick in a minute) or stops it. */
    public void updateTimerState(boolean stopped) {
        handler.removeCallbacks(timerTick);
        if (!stopped)
            handler.postDelayed(timerTick, 60_000L);
    }
}
