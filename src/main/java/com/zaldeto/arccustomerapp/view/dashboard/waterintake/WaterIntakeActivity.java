package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class WaterIntakeActivity extends AppCompatActivity {
}
