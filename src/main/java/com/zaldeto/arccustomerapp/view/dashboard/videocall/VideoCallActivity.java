package com.zaldeto.arccustomerapp.view.dashboard.videocall;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class VideoCallActivity extends AppCompatActivity {
}
