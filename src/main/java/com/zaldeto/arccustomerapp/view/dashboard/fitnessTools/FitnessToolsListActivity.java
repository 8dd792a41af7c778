package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class FitnessToolsListActivity extends AppCompatActivity {
}
