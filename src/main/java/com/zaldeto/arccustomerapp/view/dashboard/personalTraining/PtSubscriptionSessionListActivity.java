package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sessions of a personal-training subscription.
 */
public class PtSubscriptionSessionListActivity extends AppCompatActivity {
    public String subscriptionId;
    public String trainerId;

    // What this does belongs to the screen's own issue.
    public void loadSessions(String arg0, String arg1) {
    }
}
