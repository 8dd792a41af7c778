package com.zaldeto.arccustomerapp.view.dashboard.sleepTracker;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class SleepTrackerActivity extends AppCompatActivity {
}
