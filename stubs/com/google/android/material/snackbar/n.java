// Stand-in for the obfuscated name the app uses for Snackbar (its constructor is private, so wrapped):
// f is make, g setAction, h show, i the Snackbar's layout; all handed on to the real Snackbar.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

public final class n {

    private final Snackbar snackbar;
    public final i i;

    private n(Snackbar snackbar) {
        this.snackbar = snackbar;
        i = new i((ViewGroup) snackbar.getView());
    }

    public static n f(View view, CharSequence text, int duration) {
        return new n(Snackbar.make(view, text, duration));
    }

    public void g(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
    }

    public void h() {
        snackbar.show();
    }
}
