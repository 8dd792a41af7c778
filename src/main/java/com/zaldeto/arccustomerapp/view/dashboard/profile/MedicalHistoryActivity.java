package com.zaldeto.arccustomerapp.view.dashboard.profile;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class MedicalHistoryActivity extends AppCompatActivity {
}
