// Stand-in for the obfuscated name the app uses for Material's CalendarConstraints (its fields private): the first
// (a) and last (b) month that a calendar may show.
package com.google.android.material.datepicker;

public class c {
    public n a, b;
}
