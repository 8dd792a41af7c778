package com.zaldeto.arccustomerapp.view.dashboard.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;

// Screen that AppUtils' links open; filled in by its own issue.
public class ProfileStatisticsActivity extends AppCompatActivity {
    public CustomerStatsDO profileStats;
}
