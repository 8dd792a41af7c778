// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import androidx.appcompat.app.AppCompatActivity;

public class GiveReferralActivity extends AppCompatActivity {
    // The referral form's submit and its needs list, which the shared click listener calls
    public void submitReferral() {
    }

    public void loadReferralNeeds() {
    }
}
