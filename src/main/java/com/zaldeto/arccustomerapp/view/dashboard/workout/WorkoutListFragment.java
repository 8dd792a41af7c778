package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

/**
 * The workout tab: the member's workout plans. Its screen belongs to a later part of the app; so
 * far the dashboard only makes it and shows it as a tab.
 */
public class WorkoutListFragment extends Fragment {
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;
}
