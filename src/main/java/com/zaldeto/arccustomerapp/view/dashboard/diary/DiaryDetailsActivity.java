package com.zaldeto.arccustomerapp.view.dashboard.diary;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class DiaryDetailsActivity extends AppCompatActivity {
    // The entry this screen shows
    public String diaryId = "";

    // Requests the entry's details; the diary's own issue fills it in.
    public void getDiaryDetails() {
    }
}
