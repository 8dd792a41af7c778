package com.zaldeto.arccustomerapp.view.signin;

/**
 * Carries the sign-in screen to the handlers of its dialogs.
 */
public final class SignInHolder {
    public final SignInActivity activity;

    public SignInHolder(SignInActivity activity) {
        this.activity = activity;
    }
}
