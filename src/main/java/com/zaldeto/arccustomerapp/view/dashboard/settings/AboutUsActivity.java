package com.zaldeto.arccustomerapp.view.dashboard.settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The club's about-us screen.
 */
public class AboutUsActivity extends AppCompatActivity {
}
