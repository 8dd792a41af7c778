package com.zaldeto.arccustomerapp.view.dashboard.community;

import androidx.appcompat.app.AppCompatActivity;

// The member's own community timeline, which the home tile "My Timeline" opens; filled in by its
// own issue.
public class TimelinePostActivity extends AppCompatActivity {
}
