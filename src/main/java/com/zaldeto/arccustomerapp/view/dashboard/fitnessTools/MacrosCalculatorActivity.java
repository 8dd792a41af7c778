package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import androidx.appcompat.app.AppCompatActivity;

// Screen that the diet plan's links open; filled in by its own issue.
public class MacrosCalculatorActivity extends AppCompatActivity {
}
