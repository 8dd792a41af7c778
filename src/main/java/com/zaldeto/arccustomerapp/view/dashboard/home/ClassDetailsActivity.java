package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A class's details.
 */
public class ClassDetailsActivity extends AppCompatActivity {
}
