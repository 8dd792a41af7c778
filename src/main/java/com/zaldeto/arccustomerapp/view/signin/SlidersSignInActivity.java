package com.zaldeto.arccustomerapp.view.signin;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-in with sliders.
 */
public class SlidersSignInActivity extends AppCompatActivity {
}
