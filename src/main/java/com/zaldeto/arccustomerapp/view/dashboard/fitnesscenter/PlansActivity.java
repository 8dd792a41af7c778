package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class PlansActivity extends AppCompatActivity {
    // The plan whose days are being picked (ItemClickListener 2)
    public String selectedPlanId = "";
}
