package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class AddChildFormActivity extends AppCompatActivity {

    // The form's requests; its own issue fills them in.
    public void viewChildForm() {
    }

    public void submitChildForm() {
    }
}
