package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import androidx.appcompat.app.AppCompatActivity;

// The member's personal records, which the home tile "Personal Records" opens; filled in by its
// own issue.
public class PersonalRecordsActivity extends AppCompatActivity {
}
