// Stand-in for the obfuscated name the app uses for Material's MaterialCalendar (final; its fields private): e is
// the view it shows (1 the days, 2 the years) and s switches it; c is its constraints, d the month shown, r moves
// to a month.
package com.google.android.material.datepicker;

public class k {
    public int e = 1;
    public c c;
    public n d;

    public void s(int mode) {
        e = mode;
    }

    public void r(n month) {
        d = month;
    }
}
