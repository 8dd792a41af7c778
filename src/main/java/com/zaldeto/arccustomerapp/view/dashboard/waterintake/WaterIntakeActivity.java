package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue. Its reminder switch
// (DietReminderCheckListener) writes reminderTitle and reminderSubtitle.
public class WaterIntakeActivity extends AppCompatActivity {
    public TextView reminderTitle, reminderSubtitle;
}
