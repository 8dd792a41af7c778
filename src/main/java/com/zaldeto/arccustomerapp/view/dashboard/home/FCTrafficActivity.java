package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The club's traffic over the day.
 */
public class FCTrafficActivity extends AppCompatActivity {
}
