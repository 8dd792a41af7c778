// Stand-in for the obfuscated name the app uses for Material's MaterialDatePicker (final; its input mode is chosen
// on its builder before it shows): e is the input mode (1 the calendar, 2 text input) and s switches it.
package com.google.android.material.datepicker;

public class k {
    public int e = 1;

    public void s(int mode) {
        e = mode;
    }
}
