package com.zaldeto.arccustomerapp.view.signin;

/**
 * The sign-in with sliders: the sign-in screen, which a Truecaller profile fills (ActionDispatcher).
 */
public class SlidersSignInActivity extends ArcSignIn {
    public String fullName;
}
