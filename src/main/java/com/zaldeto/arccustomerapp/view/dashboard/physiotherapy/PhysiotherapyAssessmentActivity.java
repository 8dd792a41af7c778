package com.zaldeto.arccustomerapp.view.dashboard.physiotherapy;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class PhysiotherapyAssessmentActivity extends AppCompatActivity {
}
