package com.zaldeto.arccustomerapp.view.dashboard.diet;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class DietPdfActivity extends AppCompatActivity {
}
