package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;

// Screen that AppUtils' links open; filled in by its own issue.
public class ProfileStatisticsActivity extends AppCompatActivity {
    public View menuAnchorView;
    public CustomerStatsDO profileStats;
    public RecyclerView statsRecycler;
    public PageIndicatorView pageIndicator;
    public int currentPosition;
    public Runnable autoScrollRunnable;
    public final Handler autoScrollHandler = new Handler();
}
