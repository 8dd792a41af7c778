package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class ChallengeGivePeerPointsActivity extends AppCompatActivity {

    // The screen's requests; its own issue fills them in.
    public void getParticipantsList() {
    }

    public void givePeerPoints() {
    }
}
