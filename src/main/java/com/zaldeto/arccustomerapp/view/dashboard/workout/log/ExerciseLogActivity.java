package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

/**
 * An exercise being logged.
 */
public class ExerciseLogActivity extends AppCompatActivity {
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;
}
