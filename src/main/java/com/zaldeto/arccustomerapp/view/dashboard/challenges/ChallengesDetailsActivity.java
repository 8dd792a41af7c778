package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class ChallengesDetailsActivity extends AppCompatActivity {
}
