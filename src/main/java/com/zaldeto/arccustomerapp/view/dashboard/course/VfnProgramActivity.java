package com.zaldeto.arccustomerapp.view.dashboard.course;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class VfnProgramActivity extends AppCompatActivity {
}
