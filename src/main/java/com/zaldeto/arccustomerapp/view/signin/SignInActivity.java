package com.zaldeto.arccustomerapp.view.signin;

import androidx.appcompat.app.AppCompatActivity;

// Sign-in screen that the splash opens when no member is stored; filled in by the sign-in issue.
public class SignInActivity extends AppCompatActivity {
}
