package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import androidx.appcompat.app.AppCompatActivity;

// Screen with the member's filled-in custom forms; filled in by its own issue.
public class ViewClientCustomFormHistory extends AppCompatActivity {
}
