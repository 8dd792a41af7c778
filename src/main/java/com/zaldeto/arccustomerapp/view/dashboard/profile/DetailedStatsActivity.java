/*
 * Only fields: a horizontal recycler with its page indicator, the current position, and a Handler
 * with the Runnable it posts; nothing in this class acts on them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

/**
 * Detailed body stats.
 */
public class DetailedStatsActivity extends AppCompatActivity {
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;
}
