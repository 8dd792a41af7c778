package com.zaldeto.arccustomerapp.view.dashboard.diary;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class DiaryListActivity extends AppCompatActivity {
}
