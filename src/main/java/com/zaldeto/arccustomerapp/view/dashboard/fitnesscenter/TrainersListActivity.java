package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class TrainersListActivity extends AppCompatActivity {
    public String selectedItem = "";
}
