package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class WeightListsActivity extends AppCompatActivity {
}
