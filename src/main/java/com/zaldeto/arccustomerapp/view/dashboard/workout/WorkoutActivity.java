package com.zaldeto.arccustomerapp.view.dashboard.workout;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class WorkoutActivity extends AppCompatActivity {
}
