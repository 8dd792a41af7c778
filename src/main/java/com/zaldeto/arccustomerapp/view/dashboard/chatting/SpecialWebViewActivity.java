package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chat in a web view.
 */
public class SpecialWebViewActivity extends AppCompatActivity {
    // set while a tap is being handled; androidx.activity.j (18) clears it
    public boolean clickBlocked;
}
