package com.zaldeto.arccustomerapp.view.dashboard.community;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class AddCommunityPostActivity extends AppCompatActivity {
}
