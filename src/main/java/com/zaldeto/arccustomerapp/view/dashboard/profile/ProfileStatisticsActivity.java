package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;

// Screen that AppUtils' links open; filled in by its own issue.
public class ProfileStatisticsActivity extends AppCompatActivity {
    public View menuAnchorView;
    public CustomerStatsDO profileStats;
}
