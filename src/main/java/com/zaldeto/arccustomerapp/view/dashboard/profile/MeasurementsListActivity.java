package com.zaldeto.arccustomerapp.view.dashboard.profile;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class MeasurementsListActivity extends AppCompatActivity {
    public int pageNumber;
    public String screenType;
    public String userId;

    // What this does belongs to the screen's own issue.
    public void loadMeasurements(String arg0, int arg1, String arg2) {
    }
}
