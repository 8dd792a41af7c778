package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import androidx.appcompat.app.AppCompatActivity;

// Screen with the member's filled-in custom forms; filled in by its own issue.
public class ViewClientCustomFormHistory extends AppCompatActivity {
    // Its retry button (ClickDispatcher case 11) loads the history again; the screen loads none yet
    public void loadHistory() {
    }
}
