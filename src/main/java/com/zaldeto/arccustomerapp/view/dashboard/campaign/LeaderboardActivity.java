package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class LeaderboardActivity extends AppCompatActivity {
}
