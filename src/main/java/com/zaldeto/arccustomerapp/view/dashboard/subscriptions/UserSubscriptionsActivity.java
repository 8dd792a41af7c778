package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class UserSubscriptionsActivity extends AppCompatActivity {
}
