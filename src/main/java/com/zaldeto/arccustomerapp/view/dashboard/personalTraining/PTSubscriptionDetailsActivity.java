package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class PTSubscriptionDetailsActivity extends AppCompatActivity {
}
