package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class PTSubscriptionDetailsActivity extends AppCompatActivity {
    public String subscriptionId;

    // What this does belongs to the screen's own issue.
    public void loadSubscriptionDetails(String arg0) {
    }
}
