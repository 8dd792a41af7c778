package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class NewMeasurementMainActivity extends AppCompatActivity {
}
