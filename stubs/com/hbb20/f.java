// Stand-in for the obfuscated name the app uses for ccp's country list of the picker's dialog: f is the dialog's
// search field, whose clear button (the app's ClickDispatcher case 27) empties it.
package com.hbb20;

import android.widget.EditText;

public class f {
    public final EditText f;

    public f(EditText search) {
        this.f = search;
    }
}
