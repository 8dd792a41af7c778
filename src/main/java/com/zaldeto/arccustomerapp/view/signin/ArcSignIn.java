package com.zaldeto.arccustomerapp.view.signin;

import androidx.appcompat.app.AppCompatActivity;

// Sign-in and sign-up screen that the walk-through opens; filled in by the sign-in issue.
public class ArcSignIn extends AppCompatActivity {
}
