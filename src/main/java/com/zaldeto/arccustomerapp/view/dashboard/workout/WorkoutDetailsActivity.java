package com.zaldeto.arccustomerapp.view.dashboard.workout;

import androidx.appcompat.app.AppCompatActivity;

// Screen that DietWebViewClient (its case 2) serves; filled in by its own issue.
public class WorkoutDetailsActivity extends AppCompatActivity {
}
