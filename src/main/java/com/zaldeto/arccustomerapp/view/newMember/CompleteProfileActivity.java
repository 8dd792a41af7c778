package com.zaldeto.arccustomerapp.view.newMember;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class CompleteProfileActivity extends AppCompatActivity {
}
