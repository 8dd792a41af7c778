package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class YDLFormActivity extends AppCompatActivity {
}
